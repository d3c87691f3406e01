/*
 * Serves as a base for fragments whose host must be an AppCompatActivityWithFragments.
 * getViewModel publishes the subclass's title to the host's view model. It then returns a page
 * view model scoped to the activity, attached to the host's fragmentCoordinator.
 */
package com.veldadex.pythagorea.fragments

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProviders
import com.veldadex.pythagorea.activities.AppCompatActivityWithFragments
import com.veldadex.pythagorea.tutorial.BaseViewModel

abstract class BaseFragment : Fragment() {


    abstract fun clearViewCache()

    override fun onDestroyView() {
        super.onDestroyView()
        clearViewCache()
    }


    abstract fun getTitle(): String


    /**
     * This call needs an attached host, because the cast throws otherwise. getTitle is called
     * here, so subclasses must be able to answer it at this point.
     */
    protected fun <T : BaseViewModel> getViewModel(viewModelClass: Class<T>): T {
        val hostActivity = activity as AppCompatActivityWithFragments<*>
        // The class of the host's own viewModel property is used as the key, giving the instance
        // kept for that activity.
        val hostViewModel = ViewModelProviders.of(hostActivity)
                .get(hostActivity.viewModel::class.java)
        // Publish this screen's title to the host activity's view model
        hostViewModel.fragmentTitle.set(getTitle())

        val pageViewModel = ViewModelProviders.of(hostActivity).get(viewModelClass)

        pageViewModel.attach(hostViewModel.fragmentCoordinator)
        return pageViewModel
    }


}

/*
 * Inflates fragment_wrapper with data binding and binds it to a MainActivityViewModel scoped to
 * the host activity. Because the model is scoped to the activity, fragments of the same activity
 * share one model state. The view cache is emptied whenever the view is destroyed.
 */
package com.veldadex.pythagorea.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProviders
import com.veldadex.pythagorea.binding.SettingsPopupBindingBase
import com.veldadex.pythagorea.viewmodels.MainActivityViewModel
import com.veldadex.pythagorea60.R
import java.util.HashMap

class MainActivityFragmentWrapper : Fragment() {
    private var viewCache: HashMap<*, *>? = null

    /**
     * Assigned in onCreateView; reading it before the first view is created throws
     * UninitializedPropertyAccessException.
     */
    lateinit var viewModel: MainActivityViewModel

    override fun onDestroyView() {
        super.onDestroyView()
        clearViewCache()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Casting the result of activity throws if it is not an AppCompatActivity. The provider returns
        // the one instance kept for that activity.
        viewModel = ViewModelProviders.of((activity as AppCompatActivity)).get(MainActivityViewModel::class.java)


        // attachToParent is false because the returned root is added to container by the fragment
        // framework, and adding it here as well would fail.
        val binding = DataBindingUtil.inflate<SettingsPopupBindingBase>(inflater,
                R.layout.fragment_wrapper, container, false)
        binding.setModel(viewModel)


        return binding.root
    }

    /**
     * Does nothing while the cache is null.
     */
    fun clearViewCache() {
        viewCache?.clear()
    }


}

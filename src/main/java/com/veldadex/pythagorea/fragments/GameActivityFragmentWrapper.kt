/*
 * Inflates fragment_wrapper with data binding and binds it to a GameViewModel scoped to the host
 * activity. The host must be an AppCompatActivity, because the cast throws otherwise. The view
 * cache is cleared when the view is destroyed.
 */
package com.veldadex.pythagorea.fragments

import android.app.Fragment
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProviders
import com.veldadex.pythagorea.binding.SettingsPopupBindingBase
import com.veldadex.pythagorea.viewmodels.GameViewModel
import com.veldadex.pythagorea60.R
import java.util.HashMap

class GameActivityFragmentWrapper : Fragment() {
    private var viewCache: HashMap<*, *>? = null


    /**
     * Assigned in onCreateView; reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var viewModel: GameViewModel


    fun clearViewCache() {
        viewCache?.clear()
    }


    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        viewModel = ViewModelProviders.of((activity as AppCompatActivity)).get(GameViewModel::class.java)




        // attachToParent is false because the fragment returns the root and the framework adds it
        // to container.
        val binding = DataBindingUtil.inflate<SettingsPopupBindingBase>(inflater,
            R.layout.fragment_wrapper, container, false)
        binding.setModel(viewModel)


        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        clearViewCache()
    }

}

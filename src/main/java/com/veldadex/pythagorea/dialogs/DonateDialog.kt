/*
 * Shows a donation dialog whose layout is inflated with data binding and bound to a view model
 * scoped to the host activity. onCreateDialog sets the view model's visibility flag to true and
 * observes it, so the dialog is dismissed when the flag later turns false. The bound root view is
 * passed to ThanksDialog, and the Dialog from its getDialog is returned.
 */
package com.veldadex.pythagorea.dialogs

import android.app.Dialog
import android.app.DialogFragment
import android.os.Bundle
import android.view.LayoutInflater
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import com.veldadex.pythagorea.binding.DonateDialogBindingBase
import com.veldadex.pythagorea.viewmodels.DonateDialogViewModel
import com.veldadex.pythagorea60.R
import java.util.HashMap

class DonateDialog : DialogFragment() {



    private var viewCache: HashMap<*, *>? = null

    fun clearViewCache() {
        viewCache?.clear()
    }

    /**
     * Only false acts, dismissing the dialog if one exists; true is ignored.
     */
    private fun onDialogVisibleChanged(isDialogVisible: Boolean) {
        if (!isDialogVisible) {
            if (dialog != null) {
                dialog.dismiss()
            }
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        super.onCreateDialog(savedInstanceState)
        val binding = DataBindingUtil.inflate<DonateDialogBindingBase>(LayoutInflater.from(activity), R.layout.dialog_donate, null, false)
        val viewModel = ViewModelProviders.of((activity as AppCompatActivity)).get(DonateDialogViewModel::class.java)


        binding.setViewModel(viewModel)
        // This is set before observing, so the observer's first value is true and the new dialog
        // stays open.
        viewModel.isDialogVisible().setValue(true)


        // Dismiss the dialog once the view model marks it as hidden; the observers of earlier
        // dialogs are removed first.
        viewModel.isDialogVisible().removeObservers(activity as AppCompatActivity)
        // The observer is tied to the activity's lifecycle, not the dialog's; visible!! throws if
        // the LiveData ever holds null.
        viewModel.isDialogVisible().observe(activity as AppCompatActivity,
                Observer<Boolean> { visible -> onDialogVisibleChanged(visible!!) })


        return ThanksDialog(activity, binding.root).getDialog()
    }


    /**
     * Empties the view cache after the base class tears down the view.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        clearViewCache()
    }


}

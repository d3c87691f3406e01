/*
 * These binding adapters override a single margin with a float value, round it to whole pixels,
 * and leave the other three margins as they were.
 */
package com.veldadex.pythagorea.ui

import android.view.View
import android.view.ViewGroup
import androidx.databinding.BindingAdapter

@BindingAdapter("layout_marginBottom")
fun setBottomMargin(view: View, valueBottom: Float) {
    // The cast requires layout params that support margins.
    val params = view.layoutParams as ViewGroup.MarginLayoutParams
    // Math.round rounds half up, so 12.5 becomes 13.
    params.setMargins(params.leftMargin, params.topMargin,
            params.rightMargin, Math.round(valueBottom))
    // Reassigning the params makes the view lay out again with the new margin.
    view.layoutParams = params
}

@BindingAdapter("layout_marginTop")
fun setTopMargin(view: View, valueTop: Float) {
    val params = view.layoutParams as ViewGroup.MarginLayoutParams
    params.setMargins(params.leftMargin, Math.round(valueTop),
            params.rightMargin, params.bottomMargin)
    view.layoutParams = params
}

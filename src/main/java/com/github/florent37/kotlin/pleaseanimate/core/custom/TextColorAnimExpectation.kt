/*
 * Builds a ValueAnimator that moves a TextView's text color from its current color to the given
 * color, passing each step through an ARGB evaluator and applying it with a listener. Any other
 * kind of view gets null.
 */
package com.github.florent37.kotlin.pleaseanimate.core.custom

import android.animation.Animator
import android.animation.ArgbEvaluator
import android.animation.ValueAnimator
import android.view.View
import android.widget.TextView

class TextColorAnimExpectation(private val textColor: Int) : CustomAnimExpectation() {
    override fun getAnimator(viewToMove: View): Animator? {
        if (viewToMove is TextView) {
            // The start color is read now, when the animator is built, and not when it starts.
            val animator = ValueAnimator.ofInt(viewToMove.currentTextColor, textColor)
            animator.addUpdateListener(TextColorUpdateListener(viewToMove))
            // Each color is packed as one int. Without ArgbEvaluator the ints would be
            // interpolated as plain numbers, carrying between channels, and the in-between colors
            // would be wrong.
            animator.setEvaluator(ArgbEvaluator())
            return animator
        }
        return null
    }

    private class TextColorUpdateListener(private val view: View) : ValueAnimator.AnimatorUpdateListener {
        override fun onAnimationUpdate(animator: ValueAnimator) {
            // This cast holds because this listener is only attached inside the TextView branch of
            // getAnimator.
            val textView = view as TextView
            textView.setTextColor(animator.animatedValue as Int)
        }
    }
}

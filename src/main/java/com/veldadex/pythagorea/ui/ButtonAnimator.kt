/*
 * These binding adapters animate controls on the game screen. They toggle enabled state, fade
 * images in, tint level numbers from default to solved color, scale views, and slide two buttons
 * vertically by changing their top margin. Slide targets are sums of dimension resources: the back
 * button margin, plus one or two steps of button size and a gap of one fifth of that size. A
 * hidden button slides back to the back button margin.
 */
package com.veldadex.pythagorea.ui

import android.animation.Animator
import android.animation.ArgbEvaluator
import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.content.Context
import android.view.View
import android.view.animation.AnimationUtils
import android.widget.FrameLayout
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.databinding.BindingAdapter
import com.veldadex.pythagorea60.R

@BindingAdapter("setEnable")
fun setEnable(view: ImageButton, isAvailable: Boolean) {
    view.isEnabled = isAvailable
}

/**
 * Animates topMargin from its current value to marginTo over 200 ms. The view's layout params must
 * be FrameLayout.LayoutParams.
 */
fun animateTopMargin(view: ImageButton, marginTo: Int, visibilityOnFinish: Int) {
    val valueAnimator = ValueAnimator.ofInt(
            (view.layoutParams as FrameLayout.LayoutParams).topMargin,
            marginTo
    )
    valueAnimator.duration = 200
    valueAnimator.addListener(object : Animator.AnimatorListener {
        override fun onAnimationRepeat(animation: Animator?) {
            return
        }

        override fun onAnimationEnd(animation: Animator?) {
            // The final visibility is applied only on a normal end, not on cancel.
            if (view.visibility != visibilityOnFinish) {
                view.visibility = visibilityOnFinish
            }

        }

        override fun onAnimationCancel(animation: Animator?) {
            return
        }

        // Making the view visible at the start lets a hidden button be seen while it slides. The
        // end listener then applies the requested visibility, such as INVISIBLE after sliding
        // back.
        override fun onAnimationStart(animation: Animator?) {
            if (view.visibility != View.VISIBLE) {
                view.visibility = View.VISIBLE
            }
        }
    })
    valueAnimator.addUpdateListener { animation ->

        val params = view.layoutParams as FrameLayout.LayoutParams
        params.topMargin = animation.animatedValue as Int
        // Reassigning layoutParams requests a new layout, so each step's margin is applied on
        // screen.
        view.layoutParams = params
    }
    valueAnimator.start()
}

// Unavailable buttons slide up to the back button's margin and become invisible
fun animateUndoRedoTopMargin(view: ImageButton, visibleButtonMargin: Int, isAvailable: Boolean) {
    // getDimension returns pixels as a float, and toInt truncates it.
    val hiddenButtonMargin = view.context.resources.getDimension(R.dimen.gameViewBackButtonTopMargin).toInt()

    animateTopMargin(view, if (isAvailable) visibleButtonMargin else hiddenButtonMargin,
            if (isAvailable) View.VISIBLE else View.INVISIBLE)
}

private fun undoRedoSpace(context: Context): Int {
    // For example, a 50 px button size gives a gap of 10 px.
    return (context.resources.getDimension(R.dimen.gameViewTopButtonSize) / 5.0).toInt()
}

@BindingAdapter("setFadeAnimation")
fun setFadeAnimation(view: ImageView, isAnimation: Boolean) {
    if (isAnimation) {
        view.startAnimation(AnimationUtils.loadAnimation(view.context, R.anim.fade_in_animation))
        // The view is made visible after starting the fade, so it is shown with the fade.
        view.visibility = View.VISIBLE
    } else {
        view.clearAnimation()
    }
}

@BindingAdapter("setTextColorAnimation")
fun setTextColorAnimation(textView: TextView, isAnimation: Boolean) {
    if (isAnimation) {
        // ObjectAnimator sets the "textColor" property through setTextColor, and ArgbEvaluator
        // blends each color channel between the two colors.
        val anim = ObjectAnimator.ofObject(
                textView, "textColor", ArgbEvaluator(),
                ContextCompat.getColor(textView.context, R.color.level_num_default_color),
                ContextCompat.getColor(textView.context, R.color.level_num_solved_color)
        )

        anim.duration = 200
        anim.start()
    } else {
        textView.clearAnimation()
    }
}

@BindingAdapter("scaleAnimation")
fun setScaleAnimation(view: View, isAnimation: Boolean) {
    // A false value does nothing here.
    if (isAnimation) {
        view.startAnimation(AnimationUtils.loadAnimation(view.context, R.anim.scale_up_animation))
    }
}

@BindingAdapter("backButtonVisibleMargin")
fun setRedoAnimation(view: ImageButton, isAvailable: Boolean) {
    // With a back margin of 40, a button size of 50 and a gap of 10, this gives 10 + 40 + 50 =
    // 100, one step below the back button.
    var topMargin = undoRedoSpace(view.context)
    topMargin += view.context.resources.getDimension(R.dimen.gameViewBackButtonTopMargin).toInt()
    topMargin += view.context.resources.getDimension(R.dimen.gameViewTopButtonSize).toInt()

    animateUndoRedoTopMargin(
            view,
            topMargin,
            isAvailable
    )
}

@BindingAdapter("backButtonTwoVisibleMargin")
fun setRestartAnimation(view: ImageButton, isAvailable: Boolean) {
    val space = undoRedoSpace(view.context)
    var topMargin = view.context.resources.getDimension(R.dimen.gameViewBackButtonTopMargin).toInt()
    // With the same sizes, 40 + (50 + 10) * 2 = 160, two steps below the back button.
    topMargin += (view.context.resources.getDimension(R.dimen.gameViewTopButtonSize).toInt() + space) * 2

    animateUndoRedoTopMargin(
            view,
            topMargin,
            isAvailable
    )
}

/*
 * Holds the display state of one pack for data binding: an uppercased title, an observable
 * progress fraction, completion flags and margin hints for the first and last pack. The
 * constructor loads the current progress once. updateProgress later animates progress from the
 * previous to the current value and raises the completion flags when it lands on 1.0f.
 */
package com.veldadex.pythagorea.viewmodels

import android.animation.Animator
import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.view.animation.DecelerateInterpolator
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableFloat
import com.veldadex.pythagorea.managers.LevelManager
import com.veldadex.pythagorea.managers.progress.PackProgressHandler
import com.veldadex.pythagorea.models.Pack
import java.util.Locale

class PackViewModel(pack: Pack, levelManager: LevelManager, private val packProgressHandler: PackProgressHandler) {

    var packId = pack.getPackId()
    /**
     * A null pack name gives an empty title; Locale.US keeps uppercasing the same on every device
     * locale.
     */
    var title = levelManager.getPackName(pack.getPackId())?.uppercase(Locale.US) ?: ""
    var id = pack.getPackId()

    var progress = ObservableFloat(0.0f)
    var isCompleted = ObservableBoolean(false)
    var shouldAnimateCompletion = ObservableBoolean(false)
    var isLastPlayedPack = ObservableBoolean(false)

    var wasAnimated = false
    var isBottomMarginNeeded = false

    var isTopMarginNeeded = false

    init {
        // first() and last() throw if packIds is empty; with a single pack only the top margin is
        // set because of the else-if.
        if (id == levelManager.packIds.first()) {
            isTopMarginNeeded = true
        } else if (id == levelManager.packIds.last()) {
            isBottomMarginNeeded = true
        }

        progress.set(packProgressHandler.getProgress(packId))
        setIsCompleted()
    }

    private fun setIsCompleted() {
        val completionPercentage = 1.0f
        // Exact float equality, so 0.999f does not count; nothing here ever sets isCompleted back
        // to false.
        if (progress.get() == completionPercentage) {
            isCompleted.set(true)
        }
    }

    fun updateProgress() {
        val startValue = packProgressHandler.getPreviousProgress(packId)
        val finalValue = packProgressHandler.getProgress(packId)

        // Unchanged progress starts no animation and leaves both flags as they are.
        if (startValue == finalValue) return

        val durationFactor = packProgressHandler.getDurationFactor(packId)
        val progressDelta = Math.abs(finalValue - startValue)
        // With a duration factor of 10 and progress going from 0.2 to 0.5, delta 0.3 gives 3,
        // times 70 is about 210 ms.
        val durationRelatedToProgressDelta = durationFactor * progressDelta

        val animator = ObjectAnimator.ofFloat(*floatArrayOf(startValue, finalValue)).apply {
            duration = (70 * durationRelatedToProgressDelta).toLong()
            interpolator = DecelerateInterpolator()
            addUpdateListener { updatedAnimation -> progress.set(updatedAnimation.animatedValue as Float) }
            // The animation waits 800 ms after start() before progress begins to move.
            startDelay = 800
            addListener(object: Animator.AnimatorListener {

                override fun onAnimationStart(animation: Animator) {}

                override fun onAnimationEnd(animation: Animator) {
                    // Only an animation ending exactly at 1.0f sets shouldAnimateCompletion, which
                    // init never does.
                    if (progress.get() == 1.0f) {
                        shouldAnimateCompletion.set(true)
                        isCompleted.set(true)
                    }
                }

                override fun onAnimationCancel(animation: Animator) {}

                override fun onAnimationRepeat(animation: Animator) {}
            })
        }

        animator.start()
    }

    companion object
}

/*
 * Third and last fade of the chain. It brings the first image back to alpha 1 while the third goes
 * to alpha 0, returning the background to the state the first step expects. The end action in
 * TextureBgView can then start the whole chain again.
 */
package com.veldadex.pythagorea.uiElements;

import android.widget.ImageView;

import com.github.florent37.kotlin.pleaseanimate.PleaseAnim;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

// Fades imageView3 out and imageView1 in
final class TextureBgViewStep3 extends Lambda implements Function1 {
    final ImageView imageView1;
    final ImageView imageView3;

    /**
     * Parameters come in the order faded-out, then faded-in, matching new
     * TextureBgViewStep3(imageView3, imageView1) in TextureBgView; swapping them would reverse
     * this fade.
     */
    TextureBgViewStep3(ImageView imageView3, ImageView imageView1) {
        super(1);
        this.imageView3 = imageView3;
        this.imageView1 = imageView1;
    }

    @Override
    public Object invoke(Object o) {
        // The cast requires a PleaseAnim argument; anything else throws ClassCastException.
        animateViews((PleaseAnim) o);
        return Unit.INSTANCE;
    }

    public final void animateViews(PleaseAnim receiver) {
        // Fades the third image out; the second stays at the alpha 0 set by the previous step.
        PleaseAnim.animate$default(receiver, this.imageView3, null, null, 6, null).toBe(FadeOutStep.INSTANCE);
        PleaseAnim.animate$default(receiver, this.imageView1, null, null, 6, null).toBe(FadeInStep.INSTANCE);
    }

    static final class FadeOutStep extends Lambda implements Function1 {
        public static final FadeOutStep INSTANCE = new FadeOutStep();

        FadeOutStep() {
            super(1);
        }

        @Override
        public Object invoke(Object o) {
            fadeOut((com.github.florent37.kotlin.pleaseanimate.core.Expectations) o);
            return Unit.INSTANCE;
        }

        public final void fadeOut(com.github.florent37.kotlin.pleaseanimate.core.Expectations receiver) {
            receiver.alpha(0.0f);
        }
    }

    static final class FadeInStep extends Lambda implements Function1 {
        public static final FadeInStep INSTANCE = new FadeInStep();

        FadeInStep() {
            super(1);
        }

        @Override
        public Object invoke(Object o) {
            fadeIn((com.github.florent37.kotlin.pleaseanimate.core.Expectations) o);
            return Unit.INSTANCE;
        }

        public final void fadeIn(com.github.florent37.kotlin.pleaseanimate.core.Expectations receiver) {
            receiver.alpha(1.0f);
        }
    }
}

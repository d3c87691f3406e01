package com.veldadex.pythagorea.uiElements;

import android.widget.ImageView;

import b.c.a.a.a.b_2;

import f.g0.c.l;
import f.g0.d.k_2;
import f.x;

// Fades imageView1 out and imageView2 in
final class TextureBgViewStep1 extends k_2 implements l {
    final ImageView imageView1;
    final ImageView imageView2;

    TextureBgViewStep1(ImageView imageView1, ImageView imageView2) {
        super(1);
        this.imageView1 = imageView1;
        this.imageView2 = imageView2;
    }

    /**
     * Unchecked cast: the argument must be a b_2.
     */
    @Override
    public Object a(Object o) {
        animateViews((b_2) o);
        return x.a;
    }

    public final void animateViews(b_2 receiver) {
        // Both changes go on the same receiver, so the fade-out and fade-in of this step belong
        // together.
        b_2.a(receiver, this.imageView1, null, null, 6, null).a(FadeOutStep.INSTANCE);
        b_2.a(receiver, this.imageView2, null, null, 6, null).a(FadeInStep.INSTANCE);
    }

    /**
     * Stateless and shared through INSTANCE; it drives alpha to 0.
     */
    static final class FadeOutStep extends k_2 implements l {
        public static final FadeOutStep INSTANCE = new FadeOutStep();

        FadeOutStep() {
            super(1);
        }

        @Override
        public Object a(Object o) {
            fadeOut((b.c.a.a.a.e.b_2) o);
            return x.a;
        }

        public final void fadeOut(b.c.a.a.a.e.b_2 receiver) {
            receiver.a(0.0f);
        }
    }

    /**
     * Stateless and shared through INSTANCE; it drives alpha to 1.
     */
    static final class FadeInStep extends k_2 implements l {
        public static final FadeInStep INSTANCE = new FadeInStep();

        FadeInStep() {
            super(1);
        }

        @Override
        public Object a(Object o) {
            fadeIn((b.c.a.a.a.e.b_2) o);
            return x.a;
        }

        public final void fadeIn(b.c.a.a.a.e.b_2 receiver) {
            receiver.a(1.0f);
        }
    }
}

// Stand-in for KotlinPleaseAnimate (com.github.florent37:kotlinpleaseanimate, not served): the file class
// of its top-level please(), with the members the app calls. See PleaseAnim.
package com.github.florent37.kotlin.pleaseanimate;

import android.view.animation.Interpolator;
import android.view.animation.LinearInterpolator;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class PleaseAnimKt {
    public static PleaseAnim please(long duration, Interpolator interpolator, Function1<? super PleaseAnim, Unit> block) {
        PleaseAnim anim = new PleaseAnim(duration, interpolator, null);
        block.invoke(anim);
        return anim;
    }

    // Kotlin's default-arguments bridge: mask bit 1 = duration (300 ms), bit 2 = interpolator (linear)
    @SuppressWarnings("unchecked")
    public static PleaseAnim please$default(long duration, Interpolator interpolator, Function1 block, int mask, Object marker) {
        return please((mask & 1) != 0 ? 300L : duration, (mask & 2) != 0 ? new LinearInterpolator() : interpolator, block);
    }
}

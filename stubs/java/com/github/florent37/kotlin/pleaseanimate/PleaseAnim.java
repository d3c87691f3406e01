// Stand-in for KotlinPleaseAnimate's PleaseAnim (com.github.florent37:kotlinpleaseanimate, not served):
// one step of a chain of animations, with the members the app calls. A step animates every view it was
// given with real animators, all together, for its duration; start() runs the chain from its first
// step, each step starting when the one before it ends; a step's end action runs when it ends.
package com.github.florent37.kotlin.pleaseanimate;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.view.View;
import android.view.animation.Interpolator;
import android.view.animation.LinearInterpolator;

import com.github.florent37.kotlin.pleaseanimate.core.Expectations;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public class PleaseAnim {
    private final long duration;
    private final Interpolator interpolator;
    private final PleaseAnim previous;
    private PleaseAnim next;
    private final List<ViewExpectation> viewExpectations = new ArrayList<>();
    private Function1<? super PleaseAnim, Unit> endAction;

    PleaseAnim(long duration, Interpolator interpolator, PleaseAnim previous) {
        this.duration = duration;
        this.interpolator = interpolator;
        this.previous = previous;
    }

    public ViewExpectation animate(View view, Float withCameraDistance, Function1<? super Expectations, Unit> block) {
        ViewExpectation expectation = new ViewExpectation(view);
        if (block != null) {
            expectation.toBe(block);
        }
        viewExpectations.add(expectation);
        return expectation;
    }

    // Kotlin's default-arguments bridge: mask bit 2 = withCameraDistance (null), bit 4 = block (null)
    @SuppressWarnings("unchecked")
    public static ViewExpectation animate$default(PleaseAnim anim, View view, Float withCameraDistance, Function1 block, int mask, Object marker) {
        return anim.animate(view, (mask & 2) != 0 ? null : withCameraDistance, (mask & 4) != 0 ? null : block);
    }

    public PleaseAnim thenCouldYou(long duration, Interpolator interpolator, Function1<? super PleaseAnim, Unit> block) {
        next = new PleaseAnim(duration, interpolator, this);
        block.invoke(next);
        return next;
    }

    // Kotlin's default-arguments bridge: mask bit 1 = duration (300 ms), bit 2 = interpolator (linear)
    @SuppressWarnings("unchecked")
    public static PleaseAnim thenCouldYou$default(PleaseAnim anim, long duration, Interpolator interpolator, Function1 block, int mask, Object marker) {
        return anim.thenCouldYou((mask & 1) != 0 ? 300L : duration, (mask & 2) != 0 ? new LinearInterpolator() : interpolator, block);
    }

    public PleaseAnim withEndAction(Function1<? super PleaseAnim, Unit> endAction) {
        this.endAction = endAction;
        return this;
    }

    public PleaseAnim start() {
        PleaseAnim first = this;
        while (first.previous != null) {
            first = first.previous;
        }
        first.run();
        return this;
    }

    private void run() {
        List<Animator> animators = new ArrayList<>();
        for (ViewExpectation expectation : viewExpectations) {
            animators.addAll(expectation.getAnimators());
        }
        AnimatorSet set = new AnimatorSet();
        set.playTogether(animators);
        set.setDuration(duration);
        set.setInterpolator(interpolator);
        set.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                if (endAction != null) {
                    endAction.invoke(PleaseAnim.this);
                }
                if (next != null) {
                    next.run();
                }
            }
        });
        set.start();
    }
}

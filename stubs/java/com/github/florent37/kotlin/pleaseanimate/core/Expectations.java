// Stand-in for KotlinPleaseAnimate's core.Expectations (com.github.florent37:kotlinpleaseanimate, not
// served): the target values the app asks of a view, each made a real animator when its step starts.
package com.github.florent37.kotlin.pleaseanimate.core;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.view.View;

import com.github.florent37.kotlin.pleaseanimate.core.custom.CustomAnimExpectation;
import com.github.florent37.kotlin.pleaseanimate.core.custom.TextColorAnimExpectation;

import java.util.ArrayList;
import java.util.List;

public class Expectations {
    private final List<CustomAnimExpectation> expectations = new ArrayList<>();

    public void alpha(final float alpha) {
        expectations.add(new CustomAnimExpectation() {
            @Override
            public Animator getAnimator(View viewToMove) {
                return ObjectAnimator.ofFloat(viewToMove, View.ALPHA, alpha);
            }
        });
    }

    public void visible() {
        alpha(1f);
    }

    public void invisible() {
        alpha(0f);
    }

    public void scale(final float scaleX, final float scaleY) {
        expectations.add(new CustomAnimExpectation() {
            @Override
            public Animator getAnimator(View viewToMove) {
                return ObjectAnimator.ofPropertyValuesHolder(viewToMove,
                        PropertyValuesHolder.ofFloat(View.SCALE_X, scaleX), PropertyValuesHolder.ofFloat(View.SCALE_Y, scaleY));
            }
        });
    }

    public void originalScale() {
        scale(1f, 1f);
    }

    public void textColor(int textColor) {
        expectations.add(new TextColorAnimExpectation(textColor));
    }

    public List<Animator> getAnimators(View view) {
        List<Animator> animators = new ArrayList<>();
        for (CustomAnimExpectation expectation : expectations) {
            Animator animator = expectation.getAnimator(view);
            if (animator != null) {
                animators.add(animator);
            }
        }
        return animators;
    }
}

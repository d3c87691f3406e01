// Stand-in for KotlinPleaseAnimate's ViewExpectation (com.github.florent37:kotlinpleaseanimate, not
// served): what one view of a PleaseAnim step is to become, with the members the app calls.
package com.github.florent37.kotlin.pleaseanimate;

import android.animation.Animator;
import android.view.View;

import com.github.florent37.kotlin.pleaseanimate.core.Expectations;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public class ViewExpectation {
    private final View view;
    private final List<Expectations> expectations = new ArrayList<>();

    ViewExpectation(View view) {
        this.view = view;
    }

    public ViewExpectation toBe(Function1<? super Expectations, Unit> block) {
        Expectations expectation = new Expectations();
        block.invoke(expectation);
        expectations.add(expectation);
        return this;
    }

    List<Animator> getAnimators() {
        List<Animator> animators = new ArrayList<>();
        for (Expectations expectation : expectations) {
            animators.addAll(expectation.getAnimators(view));
        }
        return animators;
    }
}

// Stand-in for KotlinPleaseAnimate's core.custom.CustomAnimExpectation (com.github.florent37:
// kotlinpleaseanimate, not served): an expectation that makes its own animator for a view, or null.
package com.github.florent37.kotlin.pleaseanimate.core.custom;

import android.animation.Animator;
import android.view.View;

public abstract class CustomAnimExpectation {
    public abstract Animator getAnimator(View viewToMove);
}

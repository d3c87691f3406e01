package com.veldadex.pythagorea.uiElements;

import com.github.florent37.kotlin.pleaseanimate.PleaseAnim;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

/**
 * Stateless callback shared through INSTANCE; it calls start() on the animation it is given.
 */
final class TextureBgViewStarter extends Lambda implements Function1 {
    public static final TextureBgViewStarter INSTANCE = new TextureBgViewStarter();

    TextureBgViewStarter() {
        super(1);
    }

    @Override
    public Object invoke(Object o) {
        start((PleaseAnim) o);
        return Unit.INSTANCE;
    }

    /**
     * Calls the same start() that TextureBgView uses to start the animation.
     */
    public final void start(PleaseAnim it) {
        it.start();
    }
}

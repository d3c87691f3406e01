package com.veldadex.pythagorea.uiElements;

import b.c.a.a.a.b_2;

import f.g0.c.l;
import f.g0.d.k_2;
import f.x;

/**
 * Stateless callback shared through INSTANCE; it calls a() on the animation it is given.
 */
final class TextureBgViewStarter extends k_2 implements l {
    public static final TextureBgViewStarter INSTANCE = new TextureBgViewStarter();

    TextureBgViewStarter() {
        super(1);
    }

    @Override
    public Object a(Object o) {
        start((b_2) o);
        return x.a;
    }

    /**
     * Calls the same a() that TextureBgView uses to start the animation.
     */
    public final void start(b_2 it) {
        it.a();
    }
}

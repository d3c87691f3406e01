/*
 * Wraps an ImageButton so that its touches, clicks and long clicks pass through a ClickProcessor,
 * which also drives press and release animations. The processor is built on first use. It receives
 * the button's bounds after every layout and sees each touch on an enabled, clickable button
 * before ImageButton's own handling. When the processor reports a click, performClick runs, and it
 * again asks the processor before calling the framework. Long-click listeners are kept in a field
 * and called through a processor callback, and the two animation hooks are empty until a subclass
 * overrides them.
 */
package com.veldadex.pythagorea.uiElements.clickableViews.touch;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageButton;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public class AnimatedOnTouchImageButton extends ImageButton  {
    private View.OnLongClickListener longClickListener;

    /**
     * A single instance is refilled on each layout instead of being reallocated, and it is empty
     * before the first one.
     */
    private Rect rect = new Rect(0, 0, 0, 0);


    // Created on first use; forwards touch animations to this view.
    private final Lazy clickProcessorDelegate = LazyKt.lazy(
            new Function0() {
                public Object invoke() {
                    // Both callbacks call the public hooks, so subclass animations run without any
                    // change here.
                    return new ClickProcessor( new Function0() {
                        public Object invoke() {
                            animateTouchDown();
                            return Unit.INSTANCE;
                        }
                    }, new Function0() {
                        public Object invoke() {
                            animateTouchUp();
                            return Unit.INSTANCE;
                        }
                    } );
                }
            } );



    public AnimatedOnTouchImageButton(
            Context context, AttributeSet attrs) {
      super( context,attrs);
    }

    @Override
    protected void onLayout(
            boolean changed, int left, int top, int right, int bottom ) {
        super.onLayout( changed, left, top, right, bottom );
        // The edges are relative to the parent: a layout from (5, 5) to (53, 53) describes a 48 by
        // 48 rect at that offset.
        this.rect.left = left;
        this.rect.top = top;
        this.rect.right = right;
        this.rect.bottom = bottom;
        this.getClickProcessor().setRect( this.rect );
    }

    @Override
    public boolean onTouchEvent( MotionEvent event ) {
        boolean result;
        // For a disabled or non-clickable button the processor sees nothing, so there is no
        // animation and no processor-driven click.
        if (!this.isEnabled() ||
                !this.isClickable()) {
            result = super.onTouchEvent( event);
        } else {
            if (this.getClickProcessor().handleOnTouchEvent( event )) {
                this.performClick();
            }

            // The event reaches ImageButton's own handling in every case, and that result is
            // returned; the framework's tap detection can call performClick too.
            result = super.onTouchEvent( event );
        }

        return result;
    }

    @Override
    public boolean performClick() {
        // The processor gates every call, whichever path triggered it, before the click listeners
        // run; the method always returns true.
        if (this.getClickProcessor().handlePerformClick()) {
            super.performClick();
        }

        return true;
    }

    // Long clicks are detected by the click processor, which then calls the stored listener.
    @Override
    public void setOnLongClickListener(View.OnLongClickListener l) {
        // A null argument only empties this field. Any callback already registered with the
        // processor stays there but finds no listener. The framework's long-click listener is
        // never set, since super is not called.
        this.longClickListener = l;
        if (l != null) {
            this.getClickProcessor().trackLongClick( new Function0() {
                public Object invoke() {
                    this.runLongClickHandler();
                    return Unit.INSTANCE;
                }



                public final void runLongClickHandler() {
                    AnimatedOnTouchImageButton.runLongClickHandler( AnimatedOnTouchImageButton.this );
                }
            } );
        }

    }

    public static final void runLongClickHandler(AnimatedOnTouchImageButton button) {
        button.longClickHandler();
    }

    private final void longClickHandler() {
        if (this.longClickListener != null) {
            View.OnLongClickListener listener = this.longClickListener;
            if (listener != null) {
                // The result of onLongClick is not used.
                listener.onLongClick( this );
            }

        }
    }

    private final ClickProcessor getClickProcessor() {
        return (ClickProcessor) clickProcessorDelegate.getValue();
    }

    /**
     * Hooks with empty bodies that the processor calls on press and release, for subclasses to
     * override with their animations.
     */
    public void animateTouchDown () {};
    public void animateTouchUp () {};
}

/*
 * Gives a FrameLayout container the same processor-driven touch behaviour as the button variants.
 * Layout passes the container's bounds to a lazily created ClickProcessor. Touches on an enabled,
 * clickable layout go through the processor before FrameLayout's own handling. Clicks go through
 * the processor's performClick check before any listener runs. Long-click listeners are stored
 * here and reached through a processor callback, and the press and release animations are empty
 * hooks meant for subclasses.
 */
package com.veldadex.pythagorea.uiElements.clickableViews.touch;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.FrameLayout;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public class AnimatedOnTouchFrameLayout extends FrameLayout {
    private OnLongClickListener longClickListener;

    /**
     * Reused across layouts and all zero until the first layout fills it.
     */
    private Rect rect = new Rect(0, 0, 0, 0);


    // Created on first use; forwards touch animations to this view.
    private final Lazy clickProcessorDelegate = LazyKt.lazy(
            new Function0() {
                public Object invoke() {
                    // Calls go through the public hook methods, so subclass overrides decide what
                    // the animation looks like.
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

    public AnimatedOnTouchFrameLayout( Context context, AttributeSet attributeSet ) {
        super( context, attributeSet );
    }

    @Override
    protected void onLayout(
            boolean changed, int left, int top, int right, int bottom ) {
        super.onLayout( changed, left, top, right, bottom );
        // These are parent-relative edges, so a layout at (0, 40) to (300, 240) yields a 300 by
        // 200 rect.
        this.rect.left = left;
        this.rect.top = top;
        this.rect.right = right;
        this.rect.bottom = bottom;
        this.getClickProcessor().setRect( this.rect );
    }

    @Override
    public boolean onTouchEvent( MotionEvent event ) {
        boolean result;
        // When the layout is disabled or not clickable, the processor is never consulted and the
        // event goes straight to the framework.
        if (!this.isEnabled() ||
                !this.isClickable()) {
            result = super.onTouchEvent( event );
        } else {
            if (this.getClickProcessor().handleOnTouchEvent( event )) {
                this.performClick();
            }

            // The framework handles the event regardless of what the processor decided, and its
            // result is what the caller sees.
            result = super.onTouchEvent( event );
        }

        return result;
    }

    @Override
    public boolean performClick() {
        // Whether reached from the processor branch above or from the framework's own tap
        // detection, listeners fire only if the processor agrees; the method still reports true.
        if (this.getClickProcessor().handlePerformClick()) {
            super.performClick();
        }

        return true;
    }

    // Long clicks are detected by the click processor, which then calls the stored listener.
    @Override
    public void setOnLongClickListener( OnLongClickListener l ) {
        // Setting null clears the stored listener without unregistering anything, so an earlier
        // processor callback becomes a no-op. The framework's own long-click listener is never set
        // here.
        this.longClickListener = l;
        if (l != null) {
            this.getClickProcessor().trackLongClick( new Function0() {
                public Object invoke() {
                    this.runLongClickHandler();
                    return Unit.INSTANCE;
                }



                public final void runLongClickHandler() {
                    AnimatedOnTouchFrameLayout.runLongClickHandler( AnimatedOnTouchFrameLayout.this );
                }
            } );
        }

    }

    public static final void runLongClickHandler( AnimatedOnTouchFrameLayout layout ) {
       layout.longClickHandler();
    }

    private final void longClickHandler() {
        if (this.longClickListener != null) {
            // The listener's return value is discarded.
            this.longClickListener.onLongClick( this );
        }

    }

    private final ClickProcessor getClickProcessor() {
        return (ClickProcessor) clickProcessorDelegate.getValue();
    }

    /**
     * No-op hooks for subclasses, run by the processor on touch down and touch up.
     */
    public void animateTouchDown () {};
  public  void animateTouchUp () {};
}

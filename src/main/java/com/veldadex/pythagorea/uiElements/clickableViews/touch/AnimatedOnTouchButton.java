/*
 * Adds press animations and processor-controlled clicks to a standard Button. Each layout copies
 * the view's bounds into one reused Rect and hands it to a lazily built ClickProcessor. Every
 * touch on an enabled, clickable button goes to that processor first and then to the normal Button
 * handling. Clicks and long clicks are released only when the processor allows them. The press and
 * release animations are left to subclasses through two hook methods.
 */
package com.veldadex.pythagorea.uiElements.clickableViews.touch;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public class AnimatedOnTouchButton extends Button {
    private View.OnLongClickListener longClickListener;

    /**
     * The same object is refilled on every layout rather than reallocated, and it stays all zero
     * until the first layout.
     */
    private Rect rect = new Rect(0, 0, 0, 0);

    // Created on first use; forwards touch animations to this view.
    private final Lazy clickProcessorDelegate = LazyKt.lazy(
            new Function0() {
                public Object invoke() {
                    // Both callbacks call the overridable hooks, so whatever a subclass puts in
                    // animateTouchDown and animateTouchUp is what the processor triggers.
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

    public AnimatedOnTouchButton( Context context, AttributeSet attrs ) {
        super( context, attrs );
    }

    @Override
    protected void onLayout(
            boolean changed, int left, int top, int right, int bottom ) {
        super.onLayout( changed, left, top, right, bottom );
        // The values are in the parent's coordinates: a button placed from (10, 20) to (110, 70)
        // gives a rect 100 wide and 50 tall at that offset.
        this.rect.left = left;
        this.rect.top = top;
        this.rect.right = right;
        this.rect.bottom = bottom;
        getClickProcessor().setRect( this.rect );
    }

    @Override
    public boolean onTouchEvent( MotionEvent event ) {
        boolean result;
        // A disabled or non-clickable button skips the processor entirely, so it gets neither
        // animation nor a processor-driven click.
        if (!isEnabled() ||
                !isClickable()) {
                result = super.onTouchEvent( event );
           
        } else {
            if (getClickProcessor().handleOnTouchEvent( event )) {
                performClick();
            }

            // The framework still sees every event and its result is returned; its own tap
            // handling may also call performClick.
            result = super.onTouchEvent( event );
        }

        return result;
    }

    @Override
    public boolean performClick() {
        // Both paths into this method ask the processor, whose answer decides whether the click
        // listeners fire; true is returned either way.
        if (this.getClickProcessor().handlePerformClick()) {
            super.performClick();
        }

        return true;
    }

    // Long clicks are detected by the click processor, which then calls the stored listener.
    @Override
    public void setOnLongClickListener( View.OnLongClickListener l ) {
        // Passing null only clears this field. A callback registered earlier stays with the
        // processor, but it then finds no listener and does nothing. Because super is not called,
        // the framework's own long-click listener is never set.
        this.longClickListener = l;
        if (l != null) {
            this.getClickProcessor().trackLongClick( new Function0() {
                public Object invoke() {
                    this.runLongClickHandler();
                    return Unit.INSTANCE;
                }

                public final void runLongClickHandler() {
                    AnimatedOnTouchButton.runLongClickHandler( AnimatedOnTouchButton.this );
                }
            } );
        }

    }

    public static final void runLongClickHandler( AnimatedOnTouchButton button ) {
        button.longClickHandler();
    }

    private final void longClickHandler() {
        if (this.longClickListener != null) {
            View.OnLongClickListener listener = this.longClickListener;
            if (listener != null) {
                // The boolean returned by the listener is ignored.
                listener.onLongClick( this );
            }

        }
    }

    private final ClickProcessor getClickProcessor() {
        return (ClickProcessor) clickProcessorDelegate.getValue();
    }

   /**
    * Empty hooks that the processor runs on press and release; subclasses override them to
    * animate.
    */
   public void animateTouchDown () {};
   public void animateTouchUp () {};
}

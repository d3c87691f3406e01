/*
 * Extends LinearLayoutCompat to paint one extra Drawable on top of its children, placed by a
 * gravity inside either the whole view or the area within its padding. Layout and size callbacks
 * only mark the bounds as stale, and draw() recomputes them lazily before painting the drawable.
 * setForeground attaches the drawable as a callback client, and the state, hotspot and jump
 * overrides keep it in step with the view's pressed or focused state.
 */
package com.google.android.material.internal;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.Gravity;

import androidx.appcompat.widget.LinearLayoutCompat;

import com.google.android.material.R;

/** A {@link LinearLayoutCompat} that draws a foreground {@link Drawable}. */
public class ForegroundLinearLayout extends LinearLayoutCompat {

  /**
   * Scratch rectangles reused by draw(): the container area and the drawable's placed bounds.
   */
  private final Rect selfBounds;
  private final Rect overlayBounds;
  private int foregroundGravity;
  protected boolean foregroundInPadding;
  /**
   * Set by onLayout or onSizeChanged and cleared by draw() once the drawable's bounds have been
   * recomputed.
   */
  boolean boundsChanged;

  private Drawable foreground;

  public ForegroundLinearLayout(Context context) {
    this(context, null);
  }

  public ForegroundLinearLayout(Context context, AttributeSet attrs) {
    this(context, attrs, 0);
  }

  /**
   * Defaults are FILL gravity and drawing over the padding. Gravity is read before setForeground,
   * which consults it, and the TypedArray is recycled at the end so the styled-attribute pool can
   * reuse it.
   */
  public ForegroundLinearLayout(Context context, AttributeSet attrs, int defStyle) {
    super(context, attrs, defStyle);
    selfBounds = new Rect();
    overlayBounds = new Rect();
    foregroundGravity = Gravity.FILL;
    foregroundInPadding = true;
    boundsChanged = false;

    TypedArray arr = ThemeEnforcement.obtainStyledAttributes(
            context, attrs, R.styleable.ForegroundLinearLayout, defStyle, 0);

    foregroundGravity =
        arr.getInt(
            R.styleable.ForegroundLinearLayout_android_foregroundGravity, foregroundGravity);

    final Drawable d = arr.getDrawable(R.styleable.ForegroundLinearLayout_android_foreground);
    if (d != null) {
      setForeground(d);
    }

    foregroundInPadding =
        arr.getBoolean(
            R.styleable.ForegroundLinearLayout_foregroundInsidePadding,
            true);

    arr.recycle();
  }

  @Override
  public void draw(Canvas canvas) {
    // The parent draws background and children first, so the foreground lands on top of them.
    super.draw(canvas);

    final Drawable foreground = this.foreground;
    if (foreground != null) {
      if (boundsChanged) {
        boundsChanged = false;

        final Rect selfBounds = this.selfBounds;
        final Rect overlayBounds = this.overlayBounds;

        // Width and height in the view's own coordinates, so the container rectangle starts at
        // 0,0.
        final int w = getRight() - getLeft();
        final int h = getBottom() - getTop();

        // Example: a 100x50 view with padding 10 on every side gives (0,0,100,50) when
        // foregroundInPadding is true and (10,10,90,40) otherwise.
        if (foregroundInPadding) {
          selfBounds.set(0, 0, w, h);
        } else {
          selfBounds.set(getPaddingLeft(), getPaddingTop(), w - getPaddingRight(), h - getPaddingBottom());
        }

        // Places a box of the intrinsic size inside selfBounds: FILL stretches it to the whole
        // rectangle, while CENTER with a 20x20 drawable in (0,0,100,50) gives (40,15,60,35).
        Gravity.apply(foregroundGravity,
                foreground.getIntrinsicWidth(),
                foreground.getIntrinsicHeight(),
                selfBounds,
                overlayBounds);
        foreground.setBounds(overlayBounds);
      }

      foreground.draw(canvas);
    }
  }

  @TargetApi(21)
  @Override
  public void drawableHotspotChanged(float x, float y) {
    super.drawableHotspotChanged(x, y);

    final Drawable foreground = this.foreground;
    if (foreground != null) {
      // Moves a ripple-style effect's origin to the touch point; this override targets API 21 and
      // above.
      foreground.setHotspot(x, y);
    }
  }

  @Override
  protected void drawableStateChanged() {
    super.drawableStateChanged();

      final Drawable foreground = this.foreground;
      // Only stateful drawables receive the view's pressed, focused and similar states.
      if (foreground != null && foreground.isStateful()) {
      foreground.setState(getDrawableState());
    }
  }

  @Override
  public Drawable getForeground() {
    return foreground;
  }

  @Override
  public int getForegroundGravity() {
    return foregroundGravity;
  }

  @Override
  public void jumpDrawablesToCurrentState() {
    super.jumpDrawablesToCurrentState();

      final Drawable foreground = this.foreground;
      if (foreground != null) {
      foreground.jumpToCurrentState();
    }
  }

  @Override
  protected void onLayout(boolean changed, int l, int t, int r, int b) {
    super.onLayout(changed, l, t, r, b);
    // OR-ing keeps a pending change from being erased by a later layout pass that reports no
    // change.
    boundsChanged |= changed;
  }

  @Override
  protected void onSizeChanged(int w, int h, int oldw, int oldh) {
    super.onSizeChanged(w, h, oldw, oldh);
    boundsChanged = true;
  }

  @Override
  public void setForeground(Drawable drawable) {
    // Setting the same drawable again does nothing. The old drawable loses its callback and
    // scheduled actions, so it can no longer invalidate or animate this view.
    if (foreground != drawable) {
      if (foreground != null) {
        foreground.setCallback(null);
        unscheduleDrawable(foreground);
      }

      foreground = drawable;

      if (drawable != null) {
        // A view group skips draw() unless willNotDraw is cleared, so this is what lets draw()
        // paint the foreground.
        setWillNotDraw(false);
        drawable.setCallback(this);
        if (drawable.isStateful()) {
          // The new drawable starts in the view's current state instead of its default one.
          drawable.setState(getDrawableState());
        }
        if (foregroundGravity == Gravity.FILL) {
          Rect padding = new Rect();
          drawable.getPadding(padding);
        }
      } else {
        setWillNotDraw(true);
      }
      requestLayout();
      invalidate();
    }
  }

  @Override
  public void setForegroundGravity(int gravity) {
    if (foregroundGravity != gravity) {
      // Missing axes get defaults: CENTER_HORIZONTAL alone becomes CENTER_HORIZONTAL|TOP, and
      // CENTER_VERTICAL alone becomes START|CENTER_VERTICAL.
      if ((gravity & Gravity.RELATIVE_HORIZONTAL_GRAVITY_MASK) == 0) {
        gravity |= Gravity.START;
      }

      if ((gravity & Gravity.VERTICAL_GRAVITY_MASK) == 0) {
        gravity |= Gravity.TOP;
      }

      foregroundGravity = gravity;

      if (foregroundGravity == Gravity.FILL && foreground != null) {
        Rect padding = new Rect();
        foreground.getPadding(padding);
      }

      requestLayout();
    }
  }

  @Override
  protected boolean verifyDrawable(Drawable who) {
    // Accepting the foreground lets its invalidate and scheduling requests, routed through
    // setCallback(this), reach this view.
    return super.verifyDrawable(who) || (who == foreground);
  }
}

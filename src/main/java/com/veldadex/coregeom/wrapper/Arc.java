/*
 * Wraps a native arc held by its address and reads its geometry and style through coregeomJNI.
 * Figure keeps the address returned by GameArc_SWIGUpcast, while this class keeps the original
 * one. Both share Figure's owning flag, which decides whether the arc is deleted.
 */
package com.veldadex.coregeom.wrapper;

public class Arc extends Figure {
  private transient long arcPtr;

  protected Arc(long ptr, boolean cMemoryOwn) {
    super(coregeomJNI.GameArc_SWIGUpcast(ptr), cMemoryOwn);
    arcPtr = ptr;
  }

  /**
   * Frees the arc through delete_GameArc and clears the shared owning flag first. Because of that,
   * super.dispose only zeroes Figure's address and does not delete again through
   * delete_GameFigure. A repeat call finds both addresses at 0 and does nothing.
   */
  public synchronized void dispose() {
    if (arcPtr != 0) {
      if (owning) {
        owning = false;
        coregeomJNI.delete_GameArc(arcPtr);
      }
      arcPtr = 0;
    }
    super.dispose();
  }

  /**
   * Returns null for a 0 address. Otherwise it returns a GMColor built with ownership false.
   */
  public GMColor getBackColor() {
    long ptr = coregeomJNI.GameArc_backColor_get(arcPtr, this);
    return ptr == 0 ? null : new GMColor(ptr, false);
  }

  public double getBackWidth() {
    return coregeomJNI.GameArc_backWidth_get(arcPtr, this);
  }

  /**
   * Every getter passes the current arcPtr, which dispose sets to 0, so call getters only before
   * dispose.
   */
  public Coordinate getCenterCoord() {
    long ptr = coregeomJNI.GameArc_centerCoord_get(arcPtr, this);
    return ptr == 0 ? null : new Coordinate(ptr, false);
  }

  public boolean isCircle() {
    return coregeomJNI.GameArc_circle_get(arcPtr, this);
  }

  public boolean isClockwise() {
    return coregeomJNI.GameArc_clockwise_get(arcPtr, this);
  }

  protected void finalize() {
    dispose();
  }

  public GMColor getColor() {
    long ptr = coregeomJNI.GameArc_color_get(arcPtr, this);
    return ptr == 0 ? null : new GMColor(ptr, false);
  }

  public String getDash() {
    return coregeomJNI.GameArc_dash_get(arcPtr, this);
  }

  public double getEndAngle() {
    return coregeomJNI.GameArc_endAngle_get(arcPtr, this);
  }

  public double getRadius() {
    return coregeomJNI.GameArc_radius_get(arcPtr, this);
  }

  public double getStartAngle() {
    return coregeomJNI.GameArc_startAngle_get(arcPtr, this);
  }

  public double getWidth() {
    return coregeomJNI.GameArc_width_get(arcPtr, this);
  }

}

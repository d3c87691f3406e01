/*
 * Wraps a native point figure. It keeps its own pointer alongside the upcast pointer given to
 * Figure, frees the native object on dispose only while it owns it, and exposes style and geometry
 * values through native getters.
 */
package com.veldadex.coregeom.wrapper;

public class GamePoint extends Figure {
  private transient long swigCPtr;

  protected GamePoint(long cPtr, boolean cMemoryOwn) {
    super(coregeomJNI.GamePoint_SWIGUpcast(cPtr), cMemoryOwn);
    swigCPtr = cPtr;
  }

  @Override
  public synchronized void dispose() {
    if (swigCPtr != 0) {
      if (owning) {
        owning = false;
        coregeomJNI.delete_GamePoint(swigCPtr);
      }
      // The pointer is zeroed whether or not this wrapper owned it, so a repeated dispose skips
      // the delete.
      swigCPtr = 0;
    }
    super.dispose();
  }

  public GMColor getBorderColor() {
    long cPtr = coregeomJNI.GamePoint_borderColor_get(swigCPtr, this);
    return (cPtr == 0) ? null : new GMColor(cPtr, false);
  }

  public double getBorderWidth() {
    return coregeomJNI.GamePoint_borderWidth_get(swigCPtr, this);
  }

  public GMColor getColor() {
    long cPtr = coregeomJNI.GamePoint_color_get(swigCPtr, this);
    return (cPtr == 0) ? null : new GMColor(cPtr, false);
  }

  public Coordinate getCoord() {
    long cPtr = coregeomJNI.GamePoint_coord_get(swigCPtr, this);
    return (cPtr == 0) ? null : new Coordinate(cPtr, false);
  }

  public double getRadius() {
    return coregeomJNI.GamePoint_radius_get(swigCPtr, this);
  }

  @Override
  protected void finalize() {
    dispose();
  }

}

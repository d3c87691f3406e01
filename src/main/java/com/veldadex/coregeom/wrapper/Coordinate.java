/*
 * Holds the address of a native coordinate and reads or writes its x and y through coregeomJNI.
 * dispose deletes the coordinate only when this wrapper owns it, and finalize calls dispose.
 */
package com.veldadex.coregeom.wrapper;

public class Coordinate {
  private transient long ptr;
  protected transient boolean owning;

  public Coordinate() {
    // Allocates a new native coordinate and owns it, so dispose or finalization frees it.
    this(coregeomJNI.new_GameCoordinate__SWIG_0(), true);
  }

  protected Coordinate(long ptr, boolean cMemoryOwn) {
    owning = cMemoryOwn;
    this.ptr = ptr;
  }

  /**
   * Turns a null wrapper into address 0 for native calls.
   */
  protected static long getCPtr(Coordinate obj) {
    return (obj == null) ? 0 : obj.ptr;
  }

  public synchronized void dispose() {
    if (ptr != 0) {
      if (owning) {
        owning = false;
        coregeomJNI.delete_GameCoordinate(ptr);
      }
      ptr = 0;
    }
  }

  public void setX(double inputX) {
    coregeomJNI.GameCoordinate_x_set(ptr, this, inputX);
  }

  public double getX() {
    return coregeomJNI.GameCoordinate_x_get(ptr, this);
  }

  public void setY(double inputY) {
    coregeomJNI.GameCoordinate_y_set(ptr, this, inputY);
  }

  public double getY() {
    return coregeomJNI.GameCoordinate_y_get(ptr, this);
  }

  protected void finalize() {
    dispose();
  }

}

/*
 * Wraps a native label that is not a Figure. It reads the label's position, text and font through
 * coregeomJNI and deletes it on dispose only when it owns it.
 */
package com.veldadex.coregeom.wrapper;

public class Label {
  private transient long ptr;
  protected transient boolean owning;

  protected Label(long ptr, boolean cMemoryOwn) {
    owning = cMemoryOwn;
    this.ptr = ptr;
  }

  public synchronized void dispose() {
    if (ptr != 0) {
      if (owning) {
        owning = false;
        coregeomJNI.delete_GameLabel(ptr);
      }
      ptr = 0;
    }
  }

  /**
   * A 0 address gives null. Otherwise the Coordinate is created without ownership, so its dispose
   * never calls delete_GameCoordinate.
   */
  public Coordinate getCoord() {
    long cPtr = coregeomJNI.GameLabel_coord_get(this.ptr, this);
    return  cPtr == 0 ? null : new Coordinate(cPtr, false);
  }

  public GMColor getFontColor() {
    long cPtr = coregeomJNI.GameLabel_fontColor_get(this.ptr, this);
    return  cPtr == 0 ? null : new GMColor(cPtr, false);
  }

  public String getFontName() {
    return coregeomJNI.GameLabel_fontName_get(ptr, this);
  }

  public double getFontSize() {
    return coregeomJNI.GameLabel_fontSize_get(ptr, this);
  }

  public String getText() {
    return coregeomJNI.GameLabel_text_get(ptr, this);
  }

  protected void finalize() {
    dispose();
  }

}

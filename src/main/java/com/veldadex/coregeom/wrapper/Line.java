/*
 * Wraps a native line and reads its start and end coordinates, colors, dash and widths through
 * coregeomJNI. Figure holds the upcast address while this class keeps its own, and the two share
 * one owning flag.
 */
package com.veldadex.coregeom.wrapper;

public class Line extends Figure {
  private transient long linePtr;

  protected Line(long ptr, boolean cMemoryOwn) {
    super(coregeomJNI.GameLine_SWIGUpcast(ptr), cMemoryOwn);
    linePtr = ptr;
  }

  /**
   * Clearing owning before delete_GameLine means super.dispose finds it false and only zeroes
   * Figure's address, so a single delete runs.
   */
  public synchronized void dispose() {
    if (linePtr != 0) {
      if (owning) {
        owning = false;
        coregeomJNI.delete_GameLine(linePtr);
      }
      linePtr = 0;
    }
    super.dispose();
  }

  public GMColor getBackColor() {
    long ptr = coregeomJNI.GameLine_backColor_get(linePtr, this);
    return  ptr == 0 ? null : new GMColor(ptr, false);
  }

  public double getBackWidth() {
    return coregeomJNI.GameLine_backWidth_get(linePtr, this);
  }

  public GMColor getColor() {
    long ptr = coregeomJNI.GameLine_color_get(linePtr, this);
    return  ptr == 0 ? null : new GMColor(ptr, false);
  }

  public String getDash() {
    return coregeomJNI.GameLine_dash_get(linePtr, this);
  }

  /**
   * Returns null for a 0 address. Otherwise the Coordinate is non-owning, so disposing it deletes
   * nothing.
   */
  public Coordinate getEndCoord() {
    long ptr = coregeomJNI.GameLine_endCoord_get(linePtr, this);
    return  ptr == 0 ? null : new Coordinate(ptr, false);
  }

  protected void finalize() {
    dispose();
  }

  public Coordinate getStartCoord() {
    long ptr = coregeomJNI.GameLine_startCoord_get(linePtr, this);
    return  ptr == 0 ? null : new Coordinate(ptr, false);
  }

  public double getWidth() {
    return coregeomJNI.GameLine_width_get(linePtr, this);
  }

}

/*
 * Base wrapper holding a native figure's address and the owning flag that Arc and Line clear
 * before they delegate their dispose here.
 */
package com.veldadex.coregeom.wrapper;

public class Figure {
  private transient long ptr;
  protected transient boolean owning;

  protected Figure(long ptr, boolean cMemoryOwn) {
    owning = cMemoryOwn;
    this.ptr = ptr;
  }

  public synchronized void dispose() {
    if (ptr != 0) {
      if (owning) {
        owning = false;
        coregeomJNI.delete_GameFigure(ptr);
      }
      ptr = 0;
    }
  }

}

/*
 * Holds a colour through a long handle, reading its RGBA channels, validity and text form through
 * coregeomJNI.
 */
package com.veldadex.coregeom.wrapper;

public class GMColor {
  protected transient boolean owned;

  private transient long nativePtr;

  protected GMColor(long cPtr, boolean bMemoryOwn) {
    this.owned = bMemoryOwn;
    this.nativePtr = cPtr;
  }

  /**
   * A second call finds nativePtr 0 and does nothing. The handle is freed only when owned;
   * otherwise it is just dropped.
   */
  public synchronized void delete() {
    if (nativePtr != 0) {
      if (owned) {
        owned = false;
        coregeomJNI.delete_GMColor(nativePtr);
      }
      nativePtr = 0;
    }
  }

  protected void finalize() {
    delete();
  }

  public short getAlpha()
  {
    return coregeomJNI.GMColor_getAlpha(this.nativePtr, this);
  }

  public short getBlue()
  {
    return coregeomJNI.GMColor_getBlue(this.nativePtr, this);
  }

  public short getGreen()
  {
    return coregeomJNI.GMColor_getGreen(this.nativePtr, this);
  }

  public short getRed()
  {
    return coregeomJNI.GMColor_getRed(this.nativePtr, this);
  }

  public boolean isValid()
  {
    return coregeomJNI.GMColor_isValid(this.nativePtr, this);
  }

  public String toString()
  {
    return coregeomJNI.GMColor_toString(this.nativePtr, this);
  }

}

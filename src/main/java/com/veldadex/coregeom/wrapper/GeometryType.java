/*
 * Fixed set of geometry kinds, each with a name for toString and an ordinal, which
 * GameControl.create passes on.
 */
package com.veldadex.coregeom.wrapper;

public final class GeometryType {
  public final static GeometryType EUCLIDEA = new GeometryType("GMEuclidea");

  public final static GeometryType PYTHAGOREA = new GeometryType("GMPythagorea");

  public final static GeometryType PYTHAGOREA60 = new GeometryType("GMPythagorea60");

  public final static GeometryType XSECTION = new GeometryType("GMXSection");

  public final static GeometryType SKETCH = new GeometryType("GMSketch");

  public final int getOrdinal() {
    return ordinal;
  }

  public String toString() {
    return name;
  }

  private GeometryType(String name) {
    this.name = name;
    // Constants take 0 to 4 in declaration order; nextOrdinal's later initializer then resets it
    // to 0, leaving those ordinals unchanged.
    this.ordinal = nextOrdinal++;
  }

  private final String name;

  private final int ordinal;

  private static int nextOrdinal = 0;

}

/*
 * Mirrors a set of native object-type codes as Java constants and turns codes back into constants.
 * EMPTY takes its code from the native library, and each later constant counts up by one from it
 * in declaration order.
 */
package com.veldadex.coregeom.wrapper;

public final class GameObjectType {
  public final static GameObjectType EMPTY = new GameObjectType("GameEmptyType", coregeomJNI.GameEmptyType_get());
  public final static GameObjectType LINE = new GameObjectType("GameLineType");
  public final static GameObjectType ARC = new GameObjectType("GameArcType");
  public final static GameObjectType POINT = new GameObjectType("GamePointType");
  public final static GameObjectType LABEL = new GameObjectType("GameLabelType");
  public final static GameObjectType GameAreaType = new GameObjectType("GameAreaType");
  public final static GameObjectType GameLocusType = new GameObjectType("GameLocusType");
  public final static GameObjectType GameFaceType = new GameObjectType("GameFaceType");

  @Override
  public String toString() {
    return swigName;
  }

  /**
   * When EMPTY's code is 0, each code equals its array index (POINT is 3 at index 3), so the first
   * check succeeds. Otherwise a linear scan runs, and a value with no match throws.
   */
  public static GameObjectType fromValue(int swigValue) {
    // Fast path: a value usually sits at its own index
    if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
      return swigValues[swigValue];
    for (int i = 0; i < swigValues.length; i++)
      if (swigValues[i].swigValue == swigValue)
        return swigValues[i];
    throw new IllegalArgumentException("No enum " + GameObjectType.class + " with value " + swigValue);
  }

  private GameObjectType(String swigName) {
    this.swigName = swigName;
    this.swigValue = swigNext++;
  }

  private GameObjectType(String swigName, int swigValue) {
    this.swigName = swigName;
    this.swigValue = swigValue;
    swigNext = swigValue+1;
  }

  /**
   * This array must stay below the constants. Static fields initialize in textual order, so if it
   * were declared earlier the array would hold nulls.
   */
  private static GameObjectType[] swigValues = { EMPTY, LINE, ARC, POINT, LABEL, GameAreaType, GameLocusType, GameFaceType };
  private static int swigNext = 0;
  private final int swigValue;
  private final String swigName;
}

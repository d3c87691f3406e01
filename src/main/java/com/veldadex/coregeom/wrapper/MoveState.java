/*
 * Three move phases as enum-style constants. BEGAN takes its code from MoveStateBegan_get, and
 * CHANGED and ENDED take that code plus 1 and plus 2.
 */
package com.veldadex.coregeom.wrapper;

public final class MoveState {
  public final static MoveState BEGAN = new MoveState("MoveStateBegan", coregeomJNI.MoveStateBegan_get());
  public final static MoveState CHANGED = new MoveState("MoveStateChanged");
  public final static MoveState ENDED = new MoveState("MoveStateEnded");

  public final int getValue() { return value; }
  public String toString() { return name; }

  private final String name;
  private final int value;
  private MoveState(String name) {
    this.name = name;
    value = nextValue++;
  }
  private MoveState(String name, int value) {
    this.name = name;
    this.value = value;
    // Seeds the counter for the constants declared after this one.
    nextValue = value+1;
  }
  private static int nextValue = 0;
}

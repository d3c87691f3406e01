package com.veldadex.coregeom.wrapper;

public final class UndoStatus {
  public final static UndoStatus UNDO_UNDEFINED = new UndoStatus("GMUndoUndefined", coregeomJNI.GMUndoUndefined_get());
  public final static UndoStatus UNDO_TASK = new UndoStatus("GMUndoTask");
  public final static UndoStatus UNDO_PLUS_CONSTRUCTED = new UndoStatus("GMUndoPlusConstructed");
  public final static UndoStatus UNDO_PLUS_EXPLORE_MODE = new UndoStatus("GMUndoPlusExloreMode");

  public final int getValue() { return value; }
  public String toString() { return name; }

  private final String name;
  private final int value;
  private UndoStatus(String name) {
    this.name = name;
    value = nextValue++;
  }
  private UndoStatus(String name, int value) {
    this.name = name;
    this.value = value;
    nextValue = value+1;
  }
  /**
   * Read only while the constants are being created.
   */
  private static int nextValue = 0;
}

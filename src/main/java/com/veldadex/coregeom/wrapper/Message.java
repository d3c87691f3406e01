/*
 * Enum-style set of notification codes, where each constant pairs a name with an int. The first
 * int comes from the native side, and each later constant takes the previous code plus one.
 * fromValue turns an int back into its constant, and toString gives the name.
 */
package com.veldadex.coregeom.wrapper;

public final class Message {
  /**
   * Takes its code from GameMessageDidChangeUndoStatus_get, so the first use of this class calls
   * into the native library.
   */
  public final static Message CHANGE_UNDO_STATUS = new Message("GameMessageDidChangeUndoStatus", coregeomJNI.GameMessageDidChangeUndoStatus_get());
  public final static Message CHANGE_REDO_STATUS = new Message("GameMessageDidChangeRedoStatus");
  public final static Message CHANGE_NEED_SAVE_STATUS = new Message("GameMessageDidChangeNeedSaveStatus");
  public final static Message CHANGE_TASK_STATUS = new Message("GameMessageDidChangeTaskStatus");
  public final static Message CHANGE_MODE = new Message("GameMessageDidChangeMode");
  public final static Message MOVE_POINT = new Message("GameMessageDidMovePoint");
  public final static Message SET_LABEL = new Message("GameMessageDidSetLabel");
  public final static Message TOUCH_SCREEN = new Message("GameMessageDidTouchScreen");
  public final static Message CHANGE_CURSOR = new Message("GameMessageDidChangeCursor");
  public final static Message CHANGE_STATEMENTS = new Message("GameMessageDidChangeStatements");
  public final static Message SELECT_STATEMENT = new Message("GameMessageDidSelectStatement");
  public final static Message UPDATE_DEFINITION_LIST = new Message("GameMessageDidUpdateDefinitionList");
  public final static Message NEED_DISPLAY = new Message("GameMessageNeedDisplay");
  public final static Message CHANGE_MOVE_COUNT = new Message("GameMessageDidChangeMoveCount");

  public String toString() { return name; }
  /**
   * Tries allValues[value] first, which hits when the codes start at 0, and scans otherwise. If
   * the first code were 5, fromValue(7) would miss at index 7 (which holds code 12), and the scan
   * would return CHANGE_NEED_SAVE_STATUS at index 2. Codes outside the range throw
   * IllegalArgumentException.
   */
  public static Message fromValue(int value) {
    if (value < allValues.length && value >= 0 && allValues[value].value == value)
      return allValues[value];
    for (int i = 0; i < allValues.length; i++)
      if (allValues[i].value == value)
        return allValues[i];
    throw new IllegalArgumentException("No enum " + Message.class + " with value " + value);  }

  private final String name;
  private final int value;
  private Message(String name) {
    this.name = name;
    // Continues the counter, so the constant after one coded 4 gets 5.
    value = nextValue++;
  }
  private Message(String name, int value) {
    this.name = name;
    this.value = value;
    nextValue = value+1;
  }
  private static Message[] allValues = { CHANGE_UNDO_STATUS, CHANGE_REDO_STATUS, CHANGE_NEED_SAVE_STATUS, CHANGE_TASK_STATUS, CHANGE_MODE, MOVE_POINT, SET_LABEL, TOUCH_SCREEN, CHANGE_CURSOR, CHANGE_STATEMENTS, SELECT_STATEMENT, UPDATE_DEFINITION_LIST, NEED_DISPLAY, CHANGE_MOVE_COUNT };
  private static int nextValue = 0;
}

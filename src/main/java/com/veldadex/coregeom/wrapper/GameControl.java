/*
 * Drives the geometry game through a long handle: each method passes nativePtr to a coregeomJNI
 * call, converting enums to and from their integer values. Input calls such as tap, move,
 * moveField, scaleField, rotateField and dragScale change the game and queue messages, which
 * popGameMessage takes one at a time. Drawing is a separate queue: redrawGameObjects fills it,
 * popObject names the next object's kind, and the matching pop call takes that object.
 */
package com.veldadex.coregeom.wrapper;

public class GameControl {
  /**
   * When false, delete only clears nativePtr and never frees the handle.
   */
  protected transient boolean owned;

  private transient long nativePtr;

  protected GameControl(long cPtr, boolean bMemoryOwn) {
    this.owned = bMemoryOwn;
    this.nativePtr = cPtr;
  }

  /**
   * synchronized, so concurrent calls free the handle at most once; afterwards nativePtr is 0.
   */
  public synchronized void delete() {
    if (nativePtr != 0) {
      if (owned) {
        owned = false;
        coregeomJNI.delete_GMGameControl(nativePtr);
      }
      nativePtr = 0;
    }
  }

  protected void finalize() {
    delete();
  }

  public boolean canRedo()
  {
    return coregeomJNI.GMGameControl_isCanRedo(this.nativePtr, this);
  }

  public boolean canUndo()
  {
    return coregeomJNI.GMGameControl_isCanUndo(this.nativePtr, this);
  }

  /**
   * Returns null for a 0 handle. Otherwise the instance does not own the handle, so delete and
   * finalize never free it. The geometry is passed by its declaration ordinal.
   */
  public static GameControl create(GeometryType geom, double width, double height)
  {
    long cPtr = coregeomJNI.GMGameControl_create__SWIG_3(geom.getOrdinal(), width, height);
    return cPtr == 0 ? null : new GameControl(cPtr, false);
  }

  public String encodeTask(UndoStatus undoMask)
  {
    return coregeomJNI.GMGameControl_encodeTaskWithUndoListCnt__SWIG_1(this.nativePtr, this, undoMask.getValue());
  }

  public void move(Coordinate mouseAt, MoveState moveState)
  {
    coregeomJNI.GMGameControl_move(this.nativePtr, this, Coordinate.getCPtr(mouseAt), mouseAt, moveState.getValue());
  }

  public void moveField(Coordinate mouseAt, MoveState moveState)
  {
    coregeomJNI.GMGameControl_moveField(this.nativePtr, this, Coordinate.getCPtr(mouseAt), mouseAt, moveState.getValue());
  }

  public void redo()
  {
    coregeomJNI.GMGameControl_redo(this.nativePtr, this);
  }

  public boolean decodeGeomTask(String taskCode, UndoStatus undoMask)
  {
    return coregeomJNI.GMGameControl_decodeGeomTask(this.nativePtr, this, taskCode, undoMask.getValue());
  }

  public boolean decodeMiniGeomTask(String taskCode, UndoStatus undoMask)
  {
    return coregeomJNI.GMGameControl_decodeMiniGeomTask__SWIG_1(this.nativePtr, this, taskCode, undoMask.getValue());
  }


  public boolean decodeXSectionTask(String taskCode)
  {
    return coregeomJNI.GMGameControl_decodeXSectionTask(this.nativePtr, this, taskCode);
  }

  /**
   * Fills the given MessageInfo in place; the controller loops while this returns true, reusing
   * one object.
   */
  public boolean popGameMessage(MessageInfo pMessage)
  {
    return coregeomJNI.GMGameControl_popGameMessage(this.nativePtr, this, MessageInfo.getCPtr(pMessage), pMessage);
  }

  /**
   * Each pop wrapper owns its result, so deleting or finalizing the returned object frees its
   * handle. Call it only after popObject has reported that kind.
   */
  public Arc popArcObject()
  {
    return new Arc(coregeomJNI.GMGameControl_popGameArcObject(this.nativePtr, this), true);
  }

  public Label popLabelObject()
  {
    return new Label(coregeomJNI.GMGameControl_popGameLabelObject(this.nativePtr, this), true);
  }

  public Line popLineObject()
  {
    return new Line(coregeomJNI.GMGameControl_popGameLineObject(this.nativePtr, this), true);
  }

  public GameObjectType popObject()
  {
    return GameObjectType.fromValue(coregeomJNI.GMGameControl_popGameObject(this.nativePtr, this));
  }

  public GamePoint popPointObject()
  {
    return new GamePoint(coregeomJNI.GMGameControl_popGamePointObject(this.nativePtr, this), true);
  }

  public void redrawGameObjects()
  {
    coregeomJNI.GMGameControl_redrawGameObjects(this.nativePtr, this);
  }

  public void restart()
  {
    coregeomJNI.GMGameControl_restart(this.nativePtr, this);
  }

  /**
   * Angle and scale are doubles here; the controller widens its float values into them.
   */
  public void rotateField(double angle, Coordinate rotateRelative, MoveState moveState)
  {
    coregeomJNI.GMGameControl_rotateField(this.nativePtr, this, angle, Coordinate.getCPtr(rotateRelative), rotateRelative, moveState.getValue());
  }

  public void dragScale(Coordinate mouseAt, MoveState moveState)
  {
    coregeomJNI.GMGameControl_dragScale(this.nativePtr, this, Coordinate.getCPtr(mouseAt), mouseAt, moveState.getValue());
  }

  public void scaleField(double scale, Coordinate scaleRelative, MoveState moveState)
  {
    coregeomJNI.GMGameControl_scaleField(this.nativePtr, this, scale, Coordinate.getCPtr(scaleRelative), scaleRelative, moveState.getValue());
  }

  public boolean setStyleFile(String styleFile, PlayMode playMode)
  {
    return coregeomJNI.GMGameControl_setStyleFile(this.nativePtr, this, styleFile, playMode.getValue());
  }

  public void setToolType(ToolType toolType)
  {
    coregeomJNI.GMGameControl_setToolType(this.nativePtr, this, toolType.getValue());
  }

  public void setViewSize(double width, double height)
  {
    coregeomJNI.GMGameControl_setViewSize__SWIG_1(this.nativePtr, this, width, height);
  }

  public void showSolution()
  {
    coregeomJNI.GMGameControl_showSolution(this.nativePtr, this);
  }

  public void tap(Coordinate place)
  {
    coregeomJNI.GMGameControl_tapped(this.nativePtr, this, Coordinate.getCPtr(place), place);
  }

  public ToolType getToolType() {
      return ToolType.fromValue(coregeomJNI.GMGameControl_getToolType(this.nativePtr, this));
  }

  public SolutionCount getTaskStatus() {
    return SolutionCount.fromValue(coregeomJNI.GMGameControl_getTaskStatus(this.nativePtr, this));
  }

  public void undo()
  {
    coregeomJNI.GMGameControl_undo(this.nativePtr, this);
  }
}

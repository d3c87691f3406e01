/*
 * Declares the static native entry points that the wrappers in this package call. They cover
 * per-type field getters and setters, delete functions, upcasts, game-control operations and
 * getters for the base codes of the enum-style classes. Objects cross as long addresses, usually
 * followed by the Java wrapper holding that address, and a returned 0 is how the wrappers detect
 * no object. Calling any entry before the native library that provides it is loaded throws
 * UnsatisfiedLinkError.
 */
package com.veldadex.coregeom.wrapper;

/**
 * Has no state or instance members; every entry is static.
 */
public class coregeomJNI {

  /**
   * The Coordinate argument is the wrapper whose address is jarg1. Passing it keeps that wrapper
   * reachable during the call, so its finalizer cannot run dispose and free the address mid-call.
   */
  public final static native double GameCoordinate_x_get(long jarg1, Coordinate jarg1_);
  public final static native void GameCoordinate_x_set(long jarg1, Coordinate jarg1_, double jarg2);
  public final static native double GameCoordinate_y_get(long jarg1, Coordinate jarg1_);
  public final static native void GameCoordinate_y_set(long jarg1, Coordinate jarg1_, double jarg2);
  /**
   * Returns the address of a new native coordinate, which Coordinate() wraps with ownership true.
   */
  public final static native long new_GameCoordinate__SWIG_0();
  /**
   * Coordinate.dispose calls this only when it owns the address, and at most once, since it clears
   * owning first.
   */
  public final static native void delete_GameCoordinate(long jarg1);
  public final static native int MessageInfo_message_get(long jarg1, MessageInfo jarg1_);
  public final static native int MessageInfo_value_get(long jarg1, MessageInfo jarg1_);
  public final static native long new_MessageInfo();
  public final static native void delete_MessageInfo(long jarg1);
  /**
   * Figure.dispose calls this with the base address. Arc and Line clear the shared owning flag
   * before reaching it, so for them only their own delete runs.
   */
  public final static native void delete_GameFigure(long jarg1);
  public final static native long GamePoint_SWIGUpcast(long jarg1);
  public final static native long GamePoint_coord_get(long jarg1, GamePoint jarg1_);
  public final static native long GamePoint_color_get(long jarg1, GamePoint jarg1_);
  public final static native long GamePoint_borderColor_get(long jarg1, GamePoint jarg1_);
  public final static native double GamePoint_radius_get(long jarg1, GamePoint jarg1_);
  public final static native double GamePoint_borderWidth_get(long jarg1, GamePoint jarg1_);
  public final static native void delete_GamePoint(long jarg1);
  /**
   * Line's constructor passes its address here and gives the result to Figure, so a Line holds two
   * addresses.
   */
  public final static native long GameLine_SWIGUpcast(long jarg1);
  /**
   * The coordinate and color getters return addresses that the wrappers wrap without ownership, or
   * 0, which they turn into null.
   */
  public final static native long GameLine_startCoord_get(long jarg1, Line jarg1_);
  public final static native long GameLine_endCoord_get(long jarg1, Line jarg1_);
  public final static native long GameLine_color_get(long jarg1, Line jarg1_);
  public final static native String GameLine_dash_get(long jarg1, Line jarg1_);
  public final static native double GameLine_width_get(long jarg1, Line jarg1_);
  public final static native long GameLine_backColor_get(long jarg1, Line jarg1_);
  public final static native double GameLine_backWidth_get(long jarg1, Line jarg1_);
  public final static native void delete_GameLine(long jarg1);
  /**
   * Arc follows the same layout as Line: an upcast, then field getters, then a delete.
   */
  public final static native long GameArc_SWIGUpcast(long jarg1);
  public final static native long GameArc_centerCoord_get(long jarg1, Arc jarg1_);
  public final static native double GameArc_radius_get(long jarg1, Arc jarg1_);
  public final static native double GameArc_startAngle_get(long jarg1, Arc jarg1_);
  public final static native double GameArc_endAngle_get(long jarg1, Arc jarg1_);
  public final static native boolean GameArc_clockwise_get(long jarg1, Arc jarg1_);
  public final static native boolean GameArc_circle_get(long jarg1, Arc jarg1_);
  public final static native long GameArc_color_get(long jarg1, Arc jarg1_);
  public final static native String GameArc_dash_get(long jarg1, Arc jarg1_);
  public final static native double GameArc_width_get(long jarg1, Arc jarg1_);
  public final static native long GameArc_backColor_get(long jarg1, Arc jarg1_);
  public final static native double GameArc_backWidth_get(long jarg1, Arc jarg1_);
  public final static native void delete_GameArc(long jarg1);
  /**
   * Label has no upcast entry; it keeps one address and frees it through delete_GameLabel.
   */
  public final static native long GameLabel_coord_get(long jarg1, Label jarg1_);
  public final static native String GameLabel_text_get(long jarg1, Label jarg1_);
  public final static native long GameLabel_fontColor_get(long jarg1, Label jarg1_);
  public final static native String GameLabel_fontName_get(long jarg1, Label jarg1_);
  public final static native double GameLabel_fontSize_get(long jarg1, Label jarg1_);
  public final static native void delete_GameLabel(long jarg1);
  public final static native short GMColor_getRed(long jarg1, GMColor jarg1_);
  public final static native short GMColor_getGreen(long jarg1, GMColor jarg1_);
  public final static native short GMColor_getBlue(long jarg1, GMColor jarg1_);
  public final static native short GMColor_getAlpha(long jarg1, GMColor jarg1_);
  public final static native boolean GMColor_isValid(long jarg1, GMColor jarg1_);
  public final static native String GMColor_toString(long jarg1, GMColor jarg1_);
  public final static native void delete_GMColor(long jarg1);
  /**
   * Returns the address of a new game control. The other GMGameControl_ entries take such an
   * address first, followed by the GameControl wrapper.
   */
  public final static native long GMGameControl_create__SWIG_3(int jarg1, double jarg2, double jarg3);
  public final static native void GMGameControl_setViewSize__SWIG_1(long jarg1, GameControl jarg1_, double jarg2, double jarg3);
  public final static native int GMGameControl_getToolType(long jarg1, GameControl jarg1_);
  /**
   * Tool types cross as int codes; ToolType.getValue and ToolType.fromValue convert between such
   * ints and ToolType constants.
   */
  public final static native void GMGameControl_setToolType(long jarg1, GameControl jarg1_, int jarg2);
  public final static native boolean GMGameControl_decodeGeomTask(long jarg1, GameControl jarg1_, String jarg2, int jarg3);
  public final static native boolean GMGameControl_decodeMiniGeomTask__SWIG_1(long jarg1, GameControl jarg1_, String jarg2, int jarg3);
  public final static native boolean GMGameControl_decodeXSectionTask(long jarg1, GameControl jarg1_, String jarg2);
  public final static native boolean GMGameControl_setStyleFile(long jarg1, GameControl jarg1_, String jarg2, int jarg3);
  public final static native String GMGameControl_encodeTaskWithUndoListCnt__SWIG_1(long jarg1, GameControl jarg1_, int jarg2);
  /**
   * Coordinate arguments arrive as an address plus the wrapper, the pair that
   * Coordinate.getCPtr(c) and c supply. getCPtr turns a null wrapper into 0.
   */
  public final static native void GMGameControl_tapped(long jarg1, GameControl jarg1_, long jarg2, Coordinate jarg2_);
  public final static native void GMGameControl_rotateField(long jarg1, GameControl jarg1_, double jarg2, long jarg3, Coordinate jarg3_, int jarg4);
  public final static native void GMGameControl_scaleField(long jarg1, GameControl jarg1_, double jarg2, long jarg3, Coordinate jarg3_, int jarg4);
  public final static native void GMGameControl_moveField(long jarg1, GameControl jarg1_, long jarg2, Coordinate jarg2_, int jarg3);
  public final static native void GMGameControl_dragScale(long jarg1, GameControl jarg1_, long jarg2, Coordinate jarg2_, int jarg3);
  public final static native void GMGameControl_move(long jarg1, GameControl jarg1_, long jarg2, Coordinate jarg2_, int jarg3);
  public final static native void GMGameControl_redrawGameObjects(long jarg1, GameControl jarg1_);
  public final static native int GMGameControl_popGameObject(long jarg1, GameControl jarg1_);
  /**
   * The typed pop entries return an object address. The wrapper classes treat 0 from such getters
   * as no object.
   */
  public final static native long GMGameControl_popGamePointObject(long jarg1, GameControl jarg1_);
  public final static native long GMGameControl_popGameLineObject(long jarg1, GameControl jarg1_);
  public final static native long GMGameControl_popGameArcObject(long jarg1, GameControl jarg1_);
  public final static native long GMGameControl_popGameLabelObject(long jarg1, GameControl jarg1_);
  public final static native boolean GMGameControl_popGameMessage(long jarg1, GameControl jarg1_, long jarg2, MessageInfo jarg2_);
  public final static native void GMGameControl_restart(long jarg1, GameControl jarg1_);
  public final static native void GMGameControl_showSolution(long jarg1, GameControl jarg1_);
  public final static native int GMGameControl_getTaskStatus(long jarg1, GameControl jarg1_);
  public final static native boolean GMGameControl_isCanRedo(long jarg1, GameControl jarg1_);
  public final static native boolean GMGameControl_isCanUndo(long jarg1, GameControl jarg1_);
  public final static native void GMGameControl_redo(long jarg1, GameControl jarg1_);
  public final static native void GMGameControl_undo(long jarg1, GameControl jarg1_);
  public final static native void delete_GMGameControl(long jarg1);
  public final static native int GameEmptyType_get();
  /**
   * From here down, each getter supplies the first code of one enum-style class: MoveState,
   * SolutionCount, ToolType, PlayMode, UndoStatus and Message. Those classes call the getter in
   * their static initializers, so first touching any of them calls native code.
   */
  public final static native int MoveStateBegan_get();
  public final static native int GMNoSolution_get();
  public final static native int GTUndefined_get();
  public final static native int GMPlayMode_get();
  public final static native int GMUndoUndefined_get();
  public final static native int GameMessageDidChangeUndoStatus_get();
}

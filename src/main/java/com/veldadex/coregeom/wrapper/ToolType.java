/*
 * Enumerates the tools as int-coded constants. TOOL_UNDEFINED reads its code from GTUndefined_get,
 * and every later constant takes the previous code plus one, so codes follow declaration order.
 * getValue gives the code, fromValue converts an int back, and toString returns the name string.
 * allValues must list the constants in that same order for fromValue's direct index path to hit.
 */
package com.veldadex.coregeom.wrapper;

/**
 * The class is final and its constructors are private, so the constants below are its only
 * instances.
 */
public final class ToolType {
  /**
   * Loading ToolType calls GTUndefined_get, so the native library must already be loaded or class
   * initialization fails. Its code is the base u for every constant below.
   */
  public final static ToolType TOOL_UNDEFINED = new ToolType("GTUndefined", coregeomJNI.GTUndefined_get());
  /**
   * Takes u + 1 from the counter that the two-argument constructor set. Each following line adds
   * one more, so SELECT_TOOL gets u + 58.
   */
  public final static ToolType HAND_TOOL = new ToolType("GTHandTool");
  public final static ToolType POINT_TOOL = new ToolType("GTPointTool");
  public final static ToolType STRAIGHT_TOOL = new ToolType("GTStraightTool");
  public final static ToolType RAY_TOOL = new ToolType("GTRayTool");
  public final static ToolType SEGMENT_TOOL = new ToolType("GTSegmentTool");
  public final static ToolType SEGMENT_ON_LINE_TOOL = new ToolType("GTSegmentOnLineTool");
  public final static ToolType CIRCLE_TOOL = new ToolType("GTCircleTool");
  public final static ToolType INTERSECT_TOOL = new ToolType("GTIntersectTool");
  public final static ToolType PERP_TOOL = new ToolType("GTPerpTool");
  public final static ToolType PARALLEL_TOOL = new ToolType("GTParallelTool");
  public final static ToolType ABISECT_TOOL = new ToolType("GTABisectTool");
  public final static ToolType PBISECT_TOOL = new ToolType("GTPBisectTool");
  public final static ToolType EQUAL_SEG_TOOL = new ToolType("GTEqualSegTool");
  public final static ToolType MIDPOINT_TOOL = new ToolType("GTMidpointTool");
  public final static ToolType COMPASS_TOOL = new ToolType("GTCompassTool");
  public final static ToolType CIRCLE3_TOOL = new ToolType("GTCircle3Tool");
  public final static ToolType TANGENT_TOOL = new ToolType("GTTangentTool");
  public final static ToolType COPY_ANGLE_TOOL = new ToolType("GTCopyAngleTool");
  public final static ToolType FIX_ANGLE_TOOL = new ToolType("GTFixAngleTool");
  public final static ToolType POLAR_TOOL = new ToolType("GTPolarTool");
  public final static ToolType INVERSE_TOOL = new ToolType("GTInverseTool");
  public final static ToolType ARC_TOOL = new ToolType("GTArcTool");
  public final static ToolType ARC3_TOOL = new ToolType("GTArc3Tool");
  public final static ToolType LOCUS_TOOL = new ToolType("GTLocusTool");
  public final static ToolType FIGURE_STYLE_TOOL = new ToolType("GTFigureStyleTool");
  public final static ToolType LETTER_STYLE_TOOL = new ToolType("GTLetterStyleTool");
  public final static ToolType ERASER_TOOL = new ToolType("GTEraserTool");
  public final static ToolType REGULAR_POLYGON_TOOL = new ToolType("GTRegularPolygonTool");
  public final static ToolType EQUILATERAL_TRIANGLE_TOOL = new ToolType("GTEquilateralTriangleTool");
  public final static ToolType SQUARE_TOOL = new ToolType("GTSquareTool");
  public final static ToolType ISOSCELES_TRIANGLE_TOOL = new ToolType("GTIsoscelesTriangleTool");
  public final static ToolType RIGHT_TRIANGLE_TOOL = new ToolType("GTRightTriangleTool");
  public final static ToolType RIGHT_TRAPEZOID_TOOL = new ToolType("GTRightTrapezoidTool");
  public final static ToolType ISOSCELES_TRAPEZOID_TOOL = new ToolType("GTIsoscelesTrapezoidTool");
  public final static ToolType TRAPEZOID_TOOL = new ToolType("GTTrapezoidTool");
  public final static ToolType PARALLELOGRAM_TOOL = new ToolType("GTParallelogramTool");
  public final static ToolType RECTANGLE_TOOL = new ToolType("GTRectangleTool");
  public final static ToolType RHOMBUS_TOOL = new ToolType("GTRhombusTool");
  public final static ToolType INCENTER_TOOL = new ToolType("GTIncenterTool");
  public final static ToolType CENTROID_TOOL = new ToolType("GTCentroidTool");
  public final static ToolType CIRCUMCENTER_TOOL = new ToolType("GTCircumcenterTool");
  public final static ToolType ORTHOCENTER_TOOL = new ToolType("GTOrthocenterTool");
  public final static ToolType APOLLONIUS_TOOL = new ToolType("GTApolloniusTool");
  public final static ToolType ST_EQUAL_SEG_TOOL = new ToolType("GTStEqualSegTool");
  public final static ToolType ST_EQUAL_ANG_TOOL = new ToolType("GTStEqualAngTool");
  public final static ToolType ST_EQUAL_TRI_TOOL = new ToolType("GTStEqualTriTool");
  public final static ToolType ST_SIMILAR_TRI_TOOL = new ToolType("GTStSimilarTriTool");
  public final static ToolType ST_PERP_LINES_TOOL = new ToolType("GTStPerpLinesTool");
  public final static ToolType ST_PARALLEL_TOOL = new ToolType("GTStParallelTool");
  public final static ToolType ST_FIXED_ANG_TOOL = new ToolType("GTStFixedAngTool");
  public final static ToolType ST_NAMED_ANG_TOOL = new ToolType("GTStNamedAngTool");
  public final static ToolType ST_SEGMENT_EXPRESSION_TOOL = new ToolType("GTStSegmentExpressionTool");
  public final static ToolType ST_ANGLE_EXPRESSION_TOOL = new ToolType("GTStAngleExpressionTool");
  public final static ToolType ST_POINT_ON_LINE_TOOL = new ToolType("GTStPointOnLineTool");
  public final static ToolType ST_DEFINITION_TOOL = new ToolType("GTStDefinitionTool");
  public final static ToolType XSECTION_TOOL = new ToolType("GTXSectionTool");
  public final static ToolType PENCIL_TOOL = new ToolType("GTPencilTool");
  public final static ToolType SELECT_TOOL = new ToolType("GTSelectTool");
  /**
   * Last constant, coded u + 59. It is also listed in allValues, so fromValue accepts it.
   * Inserting a constant anywhere above shifts every later code by one.
   */
  public final static ToolType TOOL_END = new ToolType("GT_End");

  /**
   * Returns the int code, for example u + 2 for POINT_TOOL, which is 2 when GTUndefined_get
   * returns 0.
   */
  public final int getValue() { return value; }
  public String toString() { return name; }
  /**
   * Takes allValues[value] when the code equals its index, which happens when u is 0; fromValue(7)
   * then returns CIRCLE_TOOL at once. Otherwise it scans every entry and returns the first
   * constant whose code matches.
   */
  public static ToolType fromValue(int value) {
    // The bounds check comes before the array read, so negative or large ints fall through to the
    // scan instead of throwing ArrayIndexOutOfBoundsException.
    if (value < allValues.length && value >= 0 && allValues[value].value == value)
      return allValues[value];
    for (int i = 0; i < allValues.length; i++)
      if (allValues[i].value == value)
        return allValues[i];
    // Reached only for ints below u or above u + 59.
    throw new IllegalArgumentException("No enum " + ToolType.class + " with value " + value);  }

  private final String name;
  private final int value;
  private ToolType(String name) {
    this.name = name;
    // Post-increment: uses the current counter as this constant's code and leaves the next number
    // for the following constant.
    value = nextValue++;
  }
  private ToolType(String name, int value) {
    this.name = name;
    this.value = value;
    // Resets the counter so that constants declared after this one continue from value + 1.
    nextValue = value+1;
  }
  /**
   * Built after all the constants exist, since it is declared after them. Each entry's index
   * equals its distance from TOOL_UNDEFINED.
   */
  private static ToolType[] allValues = { TOOL_UNDEFINED, HAND_TOOL, POINT_TOOL, STRAIGHT_TOOL, RAY_TOOL, SEGMENT_TOOL, SEGMENT_ON_LINE_TOOL, CIRCLE_TOOL, INTERSECT_TOOL, PERP_TOOL, PARALLEL_TOOL, ABISECT_TOOL, PBISECT_TOOL, EQUAL_SEG_TOOL, MIDPOINT_TOOL, COMPASS_TOOL, CIRCLE3_TOOL, TANGENT_TOOL, COPY_ANGLE_TOOL, FIX_ANGLE_TOOL, POLAR_TOOL, INVERSE_TOOL, ARC_TOOL, ARC3_TOOL, LOCUS_TOOL, FIGURE_STYLE_TOOL, LETTER_STYLE_TOOL, ERASER_TOOL, REGULAR_POLYGON_TOOL, EQUILATERAL_TRIANGLE_TOOL, SQUARE_TOOL, ISOSCELES_TRIANGLE_TOOL, RIGHT_TRIANGLE_TOOL, RIGHT_TRAPEZOID_TOOL, ISOSCELES_TRAPEZOID_TOOL, TRAPEZOID_TOOL, PARALLELOGRAM_TOOL, RECTANGLE_TOOL, RHOMBUS_TOOL, INCENTER_TOOL, CENTROID_TOOL, CIRCUMCENTER_TOOL, ORTHOCENTER_TOOL, APOLLONIUS_TOOL, ST_EQUAL_SEG_TOOL, ST_EQUAL_ANG_TOOL, ST_EQUAL_TRI_TOOL, ST_SIMILAR_TRI_TOOL, ST_PERP_LINES_TOOL, ST_PARALLEL_TOOL, ST_FIXED_ANG_TOOL, ST_NAMED_ANG_TOOL, ST_SEGMENT_EXPRESSION_TOOL, ST_ANGLE_EXPRESSION_TOOL, ST_POINT_ON_LINE_TOOL, ST_DEFINITION_TOOL, XSECTION_TOOL, PENCIL_TOOL, SELECT_TOOL, TOOL_END };
  /**
   * Read only by the private constructors, which all run before this initializer, so the codes
   * above do not depend on this 0.
   */
  private static int nextValue = 0;
}

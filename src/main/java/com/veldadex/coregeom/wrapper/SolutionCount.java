/*
 * Three solution-count constants whose codes start at GMNoSolution_get and rise by one. fromValue
 * maps a code back to its constant.
 */
package com.veldadex.coregeom.wrapper;

public final class SolutionCount {
  public final static SolutionCount NO_SOLUTION = new SolutionCount("GMNoSolution", coregeomJNI.GMNoSolution_get());
  public final static SolutionCount ONE_SOLUTION = new SolutionCount("GMOneSolution");
  public final static SolutionCount ALL_SOLUTION = new SolutionCount("GMAllSolution");

  public String toString() { return name; }
  /**
   * The direct index lookup hits when NO_SOLUTION's code is 0, so fromValue(2) returns
   * ALL_SOLUTION at once. With any other base the loop finds the match. A code matching none of
   * the three throws IllegalArgumentException.
   */
  public static SolutionCount fromValue(int value) {
    if (value < allValues.length && value >= 0 && allValues[value].value == value)
      return allValues[value];
    for (int i = 0; i < allValues.length; i++)
      if (allValues[i].value == value)
        return allValues[i];
    throw new IllegalArgumentException("No enum " + SolutionCount.class + " with value " + value);  }

  private final String name;
  private final int value;
  private SolutionCount(String name) {
    this.name = name;
    value = nextValue++;
  }
  private SolutionCount(String name, int value) {
    this.name = name;
    this.value = value;
    nextValue = value+1;
  }
  private static SolutionCount[] allValues = { NO_SOLUTION, ONE_SOLUTION, ALL_SOLUTION };
  private static int nextValue = 0;
}

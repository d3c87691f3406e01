/*
 * Two mode constants: GM_PLAY_MODE takes its code from GMPlayMode_get, and GM_EXPLORE_MODE takes
 * the next int. getValue exposes the code and toString the name.
 */
package com.veldadex.coregeom.wrapper;

public final class PlayMode {
  public final static PlayMode GM_PLAY_MODE = new PlayMode("GMPlayMode", coregeomJNI.GMPlayMode_get());
  public final static PlayMode GM_EXPLORE_MODE = new PlayMode("GMExploreMode");

  public final int getValue() { return value; }
  public String toString() { return name; }

  private final String name;
  private final int value;
  private PlayMode(String name) {
    this.name = name;
    value = nextValue++;
  }
  private PlayMode(String name, int value) {
    this.name = name;
    this.value = value;
    nextValue = value+1;
  }
  private static int nextValue = 0;
}

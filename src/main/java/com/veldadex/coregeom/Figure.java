/*
 * One drawable shape: kind selects which of the four shape fields the renderer reads, and the
 * other fields are ignored.
 */
package com.veldadex.coregeom;

import com.veldadex.coregeom.wrapper.Arc;
import com.veldadex.coregeom.wrapper.GameObjectType;
import com.veldadex.coregeom.wrapper.GamePoint;
import com.veldadex.coregeom.wrapper.Label;
import com.veldadex.coregeom.wrapper.Line;

public class Figure {
    public GameObjectType kind;

    public Line line;
    public Arc arc;
    public GamePoint point;
    public Label text;
}

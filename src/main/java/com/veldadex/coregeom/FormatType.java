/*
 * Lists three named format kinds as enum constants.
 */
package com.veldadex.coregeom;

public enum FormatType {
    GMGeomTaskFormat,
    GMMiniTaskFormat,
    GMXSectionFormat,
}

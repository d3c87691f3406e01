/*
 * A screen implements this to answer a back press with a boolean.
 */
package com.veldadex.pythagorea.fragments;

public interface BackPressListener {
    boolean onBackPressed();
}

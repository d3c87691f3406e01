package com.veldadex.pythagorea.links;

import android.view.View;

/**
 * Click handlers for five action buttons, one method per button.
 */
public interface ActionButtonListener {
    void onButton1Click(View view);
    void onButton2Click(View view);
    void onButton3Click(View view);
    void onButton4Click(View view);
    void onButton5Click(View view);
}

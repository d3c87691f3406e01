/*
 * Shows and hides the soft keyboard for an EditText through the activity's InputMethodManager.
 * hideKeyboard hides the keyboard for the field's window and then clears focus. showKeyboard first
 * asks for focus, and it shows the keyboard and the cursor only when focus is granted.
 */
package com.veldadex.pythagorea.util;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

public class KeyboardUtils {

    private static InputMethodManager getInputMethod(final Activity activity) {
        return (InputMethodManager)activity.getApplicationContext()
                .getSystemService(Context.INPUT_METHOD_SERVICE);
    }

    public static void hideKeyboard(final EditText editText, final Activity activity) {
        InputMethodManager inputMethod = getInputMethod(activity);
        inputMethod.hideSoftInputFromWindow(editText.getWindowToken(),
                                            0);
        editText.clearFocus();
    }

    public static void showKeyboard(final EditText editText, final Activity activity) {
        boolean focused = editText.requestFocus();
        // If the field cannot take focus, the method returns without changing the keyboard or the
        // cursor.
        if (!focused) {
            return;
        }

        InputMethodManager inputMethod = getInputMethod(activity);
        inputMethod.showSoftInput(editText,
                                  InputMethodManager.SHOW_FORCED);
        editText.setCursorVisible(true);
    }

    static {
        // Focus listener that shows the cursor on focus; the instance is not kept anywhere.
        new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean hasFocus) {
                setCursorVisibleOnFocus((EditText) view, hasFocus);
            }
        };
    }

    /**
     * This only turns the cursor on; losing focus leaves the cursor visibility as it was.
     */
    private static void setCursorVisibleOnFocus(EditText view, boolean hasFocus) {
        if (hasFocus)
            view.setCursorVisible(true);
    }
}

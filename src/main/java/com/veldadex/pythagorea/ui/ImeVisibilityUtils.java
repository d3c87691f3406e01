/*
 * Shows or hides an EditText together with the soft keyboard. It first walks the view's context
 * chain to find the hosting Activity, which the KeyboardUtils calls need. Hiding also reapplies
 * immersive mode to that Activity's window through WindowUtils.
 */
package com.veldadex.pythagorea.ui;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.view.View;
import android.widget.EditText;

import com.veldadex.pythagorea.util.KeyboardUtils;
import com.veldadex.pythagorea.util.TimberLogger;
import com.veldadex.pythagorea.util.WindowUtils;

public final class ImeVisibilityUtils {
   public static final void toggleKeyboard(EditText editText, boolean visible) {
      Context context = editText.getContext();
      Activity activity;

      // Unwrap the context chain until the hosting Activity is found
      while(true) {
         // An Activity is itself a ContextWrapper, so reaching a context that is not a wrapper
         // means no Activity is in the chain. The call then logs an error and changes neither the
         // field nor the keyboard.
         if(!(context instanceof ContextWrapper)) {
            TimberLogger.INSTANCE.logError("context_wrapper_utils", "Can't unwrap Activity from view.");
            activity = null;
            break;
         }

         if(context instanceof Activity) {
            activity = (Activity)context;
            break;
         }

         context = ((ContextWrapper)context).getBaseContext();
      }

      if(activity != null) {
         if(visible) {
            editText.setVisibility(View.VISIBLE);
            KeyboardUtils.showKeyboard(editText, activity);
         } else {
            // INVISIBLE keeps the field's layout space while it is hidden.
            editText.setVisibility(View.INVISIBLE);
            KeyboardUtils.hideKeyboard(editText, activity);
            WindowUtils.INSTANCE.applyImmersiveMode(activity.getWindow());
         }
      }

   }
}

package com.veldadex.pythagorea.ui;

import android.view.View;

public final class ViewVisibilityUtils {
   /**
    * Hidden views here are GONE (8) and take no layout space.
    */
   public static final void setVisibleOrGone(View view, boolean visible) {
      byte visibility;
      if(visible) {
         visibility = 0;
      } else {
         visibility = 8;
      }

      view.setVisibility(visibility);
   }

   /**
    * Hidden views here are INVISIBLE (4) and keep their layout space.
    */
   public static final void setVisibleOrHidden(View view, boolean visible) {
      byte visibility;
      if(visible) {
         visibility = 0;
      } else {
         visibility = 4;
      }

      view.setVisibility(visibility);
   }
}

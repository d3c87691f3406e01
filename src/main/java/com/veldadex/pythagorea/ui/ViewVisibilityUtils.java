package com.veldadex.pythagorea.ui;

import android.view.View;

public final class ViewVisibilityUtils {
   /**
    * Hidden views here are GONE and take no layout space.
    */
   public static final void setVisibleOrGone(View view, boolean visible) {
      int visibility;
      if(visible) {
         visibility = View.VISIBLE;
      } else {
         visibility = View.GONE;
      }

      view.setVisibility(visibility);
   }

   /**
    * Hidden views here are INVISIBLE and keep their layout space.
    */
   public static final void setVisibleOrHidden(View view, boolean visible) {
      int visibility;
      if(visible) {
         visibility = View.VISIBLE;
      } else {
         visibility = View.INVISIBLE;
      }

      view.setVisibility(visibility);
   }
}

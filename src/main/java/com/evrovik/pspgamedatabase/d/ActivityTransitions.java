/*
 * Applies the slide-up enter and exit animations to the pending activity transition; the context
 * must be an Activity, or the cast throws ClassCastException.
 */
package com.evrovik.pspgamedatabase.d;

import android.app.Activity;
import android.content.Context;

import com.evrovik.pspgamedatabase.R;

public class ActivityTransitions {
   public static void applySlideUp(Context context) {
      ((Activity)context).overridePendingTransition(R.anim.animate_slide_up_enter,
              R.anim.animate_slide_up_exit);
   }
}

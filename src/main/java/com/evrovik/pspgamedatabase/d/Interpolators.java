/*
 * Creates decelerate, accelerate and overshoot interpolators once, when the class first loads; the
 * overshoot uses a tension of 4.
 */
package com.evrovik.pspgamedatabase.d;

import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.OvershootInterpolator;

public class Interpolators {
   // Instances are created and not kept
   static {
      new DecelerateInterpolator();
      new AccelerateInterpolator();
      new OvershootInterpolator(4.0F);
   }
}

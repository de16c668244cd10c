/*
 * Plays a caller-supplied AnimatorSet over one second with accelerate-decelerate easing;
 * setAnimatorSet must be called before startAnimation, because the set starts null.
 */
package com.evrovik.pspgamedatabase.d;

import android.animation.AnimatorSet;
import android.content.Context;
import android.view.animation.AccelerateDecelerateInterpolator;

public class AnimationRunner {
   private Context ctx;
   private AnimatorSet animatorSet;
   private long duration = 1000L;

   public AnimationRunner(Context context) {
      this.ctx = context;
   }

   public void setAnimatorSet(AnimatorSet animatorSet) {
      this.animatorSet = animatorSet;
   }

   /**
    * Duration and interpolator are set on the whole set each time it starts, replacing any values
    * on its child animators.
    */
   public void startAnimation() {
      this.animatorSet.setDuration(this.duration);
      this.animatorSet.setInterpolator(new AccelerateDecelerateInterpolator());
      this.animatorSet.start();
   }
}

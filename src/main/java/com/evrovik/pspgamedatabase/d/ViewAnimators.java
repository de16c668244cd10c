/*
 * Builds sets of three ObjectAnimators that run together on one view, with property names supplied
 * by StringResources.decode. The sets are returned unstarted, ready to be passed to
 * AnimationRunner for timing and playback.
 */
package com.evrovik.pspgamedatabase.d;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.view.View;

import com.evrovik.pspgamedatabase.StringResources;

public class ViewAnimators {
   public static AnimatorSet createExitAnimator(View view) {
      AnimatorSet set = new AnimatorSet();
      // Keyframes are evenly spaced. The first property falls from 1 to 0 in the first half and
      // then holds; the other two step 1, 0.3, 0, so all three end at 0.
      set.playTogether(
              ObjectAnimator.ofFloat(view, StringResources.decode(new byte[]{}, new byte[]{}), new float[]{1.0F, 0.0F, 0.0F}),
              ObjectAnimator.ofFloat(view, StringResources.decode(new byte[]{}, new byte[]{}), new float[]{1.0F, 0.3F, 0.0F}),
              ObjectAnimator.ofFloat(view, StringResources.decode(new byte[]{}, new byte[]{}), new float[]{1.0F, 0.3F, 0.0F})
      );
      return set;
   }

   public static AnimatorSet createEnterAnimator(View view) {
      AnimatorSet set = new AnimatorSet();
      // The first two properties rise from 0.45 and the third from 0, so the set ends with every
      // property at 1.
      set.playTogether(
              ObjectAnimator.ofFloat(view, StringResources.decode(new byte[]{}, new byte[]{}), new float[]{0.45F, 1.0F}),
              ObjectAnimator.ofFloat(view, StringResources.decode(new byte[]{}, new byte[]{}), new float[]{0.45F, 1.0F}),
              ObjectAnimator.ofFloat(view, StringResources.decode(new byte[]{}, new byte[]{}), new float[]{0.0F, 1.0F})
      );
      return set;
   }
}

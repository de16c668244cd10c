/*
 * Converts density-independent sizes to pixels and looks up the status bar height from resources,
 * as static helpers with no shared state.
 */
package com.evrovik.pspgamedatabase.d;

import android.content.Context;
import android.content.res.Resources;
import android.util.DisplayMetrics;

import com.evrovik.pspgamedatabase.StringResources;

public class DisplayUtils {
   // Decoded values are not kept
   static {
      StringResources.decode(new byte[]{}, new byte[]{});
      StringResources.decode(new byte[]{}, new byte[]{});
   }

   public static int dpToPixels(float dp) {
      DisplayMetrics metrics = Resources.getSystem().getDisplayMetrics();
      // Scales dp by densityDpi over the 160 dpi baseline and rounds; for example, 10 dp at 480
      // dpi gives 10 * 3 = 30 px.
      return Math.round(dp * (metrics.densityDpi / (float) DisplayMetrics.DENSITY_DEFAULT));
   }

   public static int getStatusBarHeight(Context context) {
      int identifier = context.getResources().getIdentifier(StringResources.decode(
              new byte[]{}, new byte[]{}),
              StringResources.decode(new byte[]{}, new byte[]{}),
              StringResources.decode(new byte[]{}, new byte[]{}));
      // getIdentifier returns 0 when no such resource exists, so the height falls back to 0.
      return identifier > 0?context.getResources().getDimensionPixelSize(identifier):0;
   }
}

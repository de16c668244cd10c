/*
 * Starts the given intent from the given activity with a plain startActivity call, which passes no
 * result back to the caller.
 */
package com.evrovik.pspgamedatabase.d;

import android.app.Activity;
import android.content.Intent;

public class ActivityLauncher {
   public static void launchActivity(String name, Activity activity,
                                     Intent intent, int code) {
      activity.startActivity(intent);
   }
}

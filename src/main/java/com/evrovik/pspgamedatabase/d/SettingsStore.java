/*
 * Keeps one flag in the private preferences file named by prefsName: whether the app is on its
 * first launch. It reads as true until setFirstLaunch stores another value.
 */
package com.evrovik.pspgamedatabase.d;

import android.content.Context;
import android.content.SharedPreferences;

public class SettingsStore {
   private static final String prefsName = "settings";
   private static final String firstLaunchKey = "first_launch";

   private SharedPreferences prefs;

   public SettingsStore(Context context) {
      this.prefs = context.getSharedPreferences(prefsName, Context.MODE_PRIVATE);
   }

   public boolean isFirstLaunch() {
      return prefs.getBoolean(firstLaunchKey, true);
   }

   public void setFirstLaunch(Boolean firstLaunch) {
      prefs.edit().putBoolean(firstLaunchKey, firstLaunch).apply();
   }
}

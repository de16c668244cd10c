/*
 * Keeps a boolean flag and a counter in one private SharedPreferences file through a lazily built
 * single instance; each write commits synchronously.
 */
package com.evrovik.pspgamedatabase.activityMain;

import static com.evrovik.pspgamedatabase.StringResources.decode;

import android.content.Context;
import android.content.SharedPreferences;

public class AppPreferences {

  private static AppPreferences instance;
  private static final String flagKey = decode(new byte[]{},
          new byte[]{});
  private static final String countKey = decode(new byte[]{},
          new byte[]{});

  private SharedPreferences prefs;

  private AppPreferences(Context context) {
    prefs = context.getSharedPreferences(decode(new byte[]{},
            new byte[]{}), Context.MODE_PRIVATE);
  }

  /**
   * The instance is built from the first context passed in; contexts passed on later calls are
   * ignored.
   */
  public static AppPreferences getInstance(Context context) {
    if (instance == null) {
      instance = new AppPreferences(context);
    }
    return instance;
  }

  public boolean isFlagSet() {
    // Reads true until setFlag has stored a value.
    return prefs.getBoolean(flagKey, true);
  }

  public int getCount() {
    return prefs.getInt(countKey, 0);
  }

  public void incrementCount() {
    // Read and write are two separate steps; a count of 0 becomes 1.
    int prevCount = getCount();
    SharedPreferences.Editor editor = prefs.edit();
    editor.putInt(countKey, prevCount + 1);
    editor.commit();
  }

  public void resetCount() {
    SharedPreferences.Editor editor = prefs.edit();
    // Removing the key makes getCount return its default of 0 again.
    editor.remove(countKey);
    editor.commit();
  }

  public void setFlag(boolean flag) {
    SharedPreferences.Editor editor = prefs.edit();
    editor.putBoolean(flagKey, flag);
    editor.commit();
  }
}

package com.evrovik.pspgamedatabase.activityMain;

import static com.evrovik.pspgamedatabase.StringResources.decode;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import com.evrovik.pspgamedatabase.d.ActivityLauncher;
import com.evrovik.pspgamedatabase.d.AppState;

/**
 * Fallback used by CustomTabLauncher when no Custom Tabs package is available; it opens the
 * given uri through ActivityLauncher.
 */
public class ExternalOpenFallback implements CustomTabLauncher.UriFallback {

  @Override
  public void open(Activity activity, Uri uri) {
    Intent externalLaunchIntent = new Intent(decode(new byte[]{}, new byte[]{}), uri);

    ActivityLauncher.launchActivity(AppState.fileName, activity, externalLaunchIntent, 1);
  }
}

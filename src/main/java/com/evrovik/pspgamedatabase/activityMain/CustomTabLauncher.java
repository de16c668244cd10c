/*
 * Opens a URI in a Custom Tab bound to the browser that CustomTabsPackageResolver picks, or hands
 * the URI to a fallback when none is found.
 */
package com.evrovik.pspgamedatabase.activityMain;

import android.app.Activity;
import android.net.Uri;

import androidx.browser.customtabs.CustomTabsIntent;

public class CustomTabLauncher {
    public static void launch(Activity activity, CustomTabsIntent tabs, Uri uri, UriFallback fallback) {
        String packageName = CustomTabsPackageResolver.resolveBrowserPackage(activity);
        if (packageName != null) {
            tabs.intent.setPackage(packageName);
            tabs.launchUrl(activity, uri);
        } else if (fallback != null) {
            fallback.open(activity, uri);
        }
    }

    public interface UriFallback {
        void open(Activity activity, Uri uri);
    }
}

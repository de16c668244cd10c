// Stand-in for the Appodeal ad SDK, which no registry reachable here serves and which is not rebuilt.
// Like a test-mode interstitial: one cached after initialize is loaded until it is shown.
package com.appodeal.ads;

import android.app.Activity;

public final class Appodeal {

    public static final int INTERSTITIAL = 3;

    private static boolean initialized;
    private static boolean loaded;

    public static void initialize(Activity activity, String appKey, int adTypes, boolean consent) {
        initialized = true;
    }

    public static void cache(Activity activity, int adTypes) {
        loaded = initialized;
    }

    /**
     * The ad type is ignored here, unlike Appodeal, which reports readiness per type.
     */
    public static boolean isLoaded(int adTypes) {
        return loaded;
    }

    public static boolean show(Activity activity, int adTypes) {
        boolean shown = loaded;
        loaded = false;
        return shown;
    }
}

// Stand-in for the Unity Ads SDK, which no registry reachable here serves and which is not rebuilt.
// It answers through the listeners it is handed as a test-mode ad would, once initialize has run:
// a loaded ad is shown once, and a placement shows again only after another load.
package com.unity3d.ads;

import android.app.Activity;
import android.content.Context;

import java.util.HashSet;
import java.util.Set;

public final class UnityAds {

    public enum UnityAdsInitializationError { INTERNAL_ERROR }

    public enum UnityAdsLoadError { INITIALIZE_FAILED }

    public enum UnityAdsShowError { NOT_INITIALIZED, NOT_READY }

    public enum UnityAdsShowCompletionState { SKIPPED, COMPLETED }

    private static boolean initialized;
    private static Set<String> loaded = new HashSet<>();

    public static void initialize(Context context, String gameId, boolean testMode) {
        initialized = true;
    }

    public static void initialize(Context context, String gameId, boolean testMode,
                                  IUnityAdsInitializationListener listener) {
        initialize(context, gameId, testMode);
        // Reported at once on the caller's thread, whereas Unity Ads reports initialization
        // asynchronously.
        listener.onInitializationComplete();
    }

    public static boolean isInitialized() {
        return initialized;
    }

    public static void load(String placementId, IUnityAdsLoadListener listener) {
        if (initialized) {
            loaded.add(placementId);
            listener.onUnityAdsAdLoaded(placementId);
        } else {
            listener.onUnityAdsFailedToLoad(placementId, UnityAdsLoadError.INITIALIZE_FAILED, "not initialized");
        }
    }

    public static void show(Activity activity, String placementId, UnityAdsShowOptions options,
                            IUnityAdsShowListener listener) {
        if (!initialized) {
            listener.onUnityAdsShowFailure(placementId, UnityAdsShowError.NOT_INITIALIZED, "not initialized");
            return;
        }
        if (!loaded.remove(placementId)) {
            listener.onUnityAdsShowFailure(placementId, UnityAdsShowError.NOT_READY, "no ad loaded");
            return;
        }
        // Start and completion fire together with nothing displayed, unlike Unity Ads, which
        // reports completion only after its full-screen ad closes.
        listener.onUnityAdsShowStart(placementId);
        listener.onUnityAdsShowComplete(placementId, UnityAdsShowCompletionState.COMPLETED);
    }
}

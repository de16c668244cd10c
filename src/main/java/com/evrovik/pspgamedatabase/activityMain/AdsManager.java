/*
 * Manages interstitial ads from two SDKs, Unity Ads and Appodeal, through static state that every
 * caller shares. initAds starts Appodeal, caches an interstitial, then starts Unity Ads, which
 * requests an interstitial load. The load listener records the outcome in adLoaded, and the show
 * listener requests a fresh load after each finished or failed show. showAd skips calls made while
 * its counter is odd; on even counts it tries Unity first, then Appodeal, and reinitializes both
 * when neither has an ad ready. The context passed to initAds and showAd must be an Activity.
 */
package com.evrovik.pspgamedatabase.activityMain;

import static com.evrovik.pspgamedatabase.StringResources.decode;

import android.app.Activity;
import android.content.Context;

import com.appodeal.ads.Appodeal;
import com.unity3d.ads.IUnityAdsInitializationListener;
import com.unity3d.ads.IUnityAdsLoadListener;
import com.unity3d.ads.IUnityAdsShowListener;
import com.unity3d.ads.UnityAds;
import com.unity3d.ads.UnityAdsShowOptions;

public class AdsManager implements IUnityAdsInitializationListener {


  public static final String appodealAppKey = decode(new byte[]{},
          new byte[]{});

  static {
    decode(new byte[]{}, new byte[]{});
  }

  private static String tag = AdsManager.class.getSimpleName();
  public static String unityGameId = decode(new byte[]{},
          new byte[]{});
  public static Boolean testMode = false;
  public static String interstitialPlacement = decode(new byte[]{},
          new byte[]{});
  public static String rewardedPlacement = decode(new byte[]{},
          new byte[]{});

  /**
   * Set only by loadListener: true after a successful load, false after a failed one; showing an
   * ad does not clear it.
   */
  static Boolean adLoaded = false;



  private static IUnityAdsLoadListener loadListener = new IUnityAdsLoadListener() {
    @Override
    public void onUnityAdsAdLoaded(String placementId) {
      adLoaded = true;
    }

    @Override
    public void onUnityAdsFailedToLoad(String placementId, UnityAds.UnityAdsLoadError error, String message) {
      adLoaded = false;
    }
  };

  private static IUnityAdsShowListener showListener = new IUnityAdsShowListener() {
    @Override
    public void onUnityAdsShowFailure(String placementId, UnityAds.UnityAdsShowError error, String message) {

      //show failed, load another one
      loadUnityAd();
    }

    @Override
    public void onUnityAdsShowStart(String placementId) {
      decode(new byte[]{},
              new byte[]{});
      String adStart = decode(new byte[]{},
              new byte[]{}) + placementId;

    }

    @Override
    public void onUnityAdsShowClick(String placementId) {
      decode(new byte[]{},
              new byte[]{});
      String adShow = decode(new byte[]{},
              new byte[]{}) + placementId;

    }

    @Override
    public void onUnityAdsShowComplete(String placementId, UnityAds.UnityAdsShowCompletionState state) {

      //load next ad after finishing the last one
      loadUnityAd();
    }
  };

  /**
   * Starts at 1, so the first showAd call is skipped and the second is the first that can show an
   * ad.
   */
  static int showCounter = 1;


  public static void loadUnityAd(){
    UnityAds.load(interstitialPlacement, loadListener);
  }


  public static void initAds(final Context context){
    // A non-Activity context throws ClassCastException here; when reached from showAd it is caught
    // there.
    Activity activity = (Activity)context;

    Appodeal.initialize(activity, appodealAppKey,
            Appodeal.INTERSTITIAL, true);

    Appodeal.cache(activity, Appodeal.INTERSTITIAL);

    initUnityAds(context);

  }

  public static void initUnityAds(Context context){
    // The new AdsManager instance only receives initialization callbacks; a load is requested
    // right away and again in onInitializationComplete.
    UnityAds.initialize(context, unityGameId, testMode, new AdsManager());

    loadUnityAd();

  }

  public static void showAd(Context context){
    String preAdLoad = decode(new byte[]{},
            new byte[]{}) + adLoaded;
    try {
      // Starting from 1, calls one to four see counts 1, 2, 3 and 4 and so skip, show, skip, show.
      // When nothing is ready the counter stays even, so the next call tries again after
      // reinitializing.
      if(showCounter % 2 == 0){
        if(adLoaded){
          UnityAds.show((Activity)context, interstitialPlacement, new UnityAdsShowOptions(), showListener);
          //increment counter
          showCounter++;
        }else if(Appodeal.isLoaded(Appodeal.INTERSTITIAL)){
          Appodeal.show((Activity)context, Appodeal.INTERSTITIAL);
          //increment counter
          showCounter++;
        }else {
          initAds(context);
        }
      }else{
        //odd count: skip this time so that the next call qualifies
        showCounter = showCounter + 1;
      }


    } catch (Exception e) {
      e.printStackTrace();
      String err = decode(new byte[]{},
              new byte[]{}) + e.getMessage();
    }
  }



  @Override
  public void onInitializationComplete() {
    loadUnityAd();

  }

  @Override
  public void onInitializationFailed(UnityAds.UnityAdsInitializationError error, String message) {
    decode(new byte[]{},
            new byte[]{});
    String adInitFailed = decode(new byte[]{},
            new byte[]{}) +
            error + decode(new byte[]{},
            new byte[]{}) + message;

  }
}

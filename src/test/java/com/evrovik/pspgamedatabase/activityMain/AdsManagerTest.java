/*
 * Traces AdsManager.showAd against its shared counter. setUp resets the counter to 1 and starts
 * the ad SDKs, and the test then sets showCounter and adLoaded by hand to reach each branch in
 * turn.
 */
package com.evrovik.pspgamedatabase.activityMain;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.appodeal.ads.Appodeal;
import com.evrovik.pspgamedatabase.TestSupport;
import com.unity3d.ads.UnityAds;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AdsManagerTest {

    private Activity activity;

    @Before
    public void setUp() throws Exception {
        TestSupport.reset();
        activity = Robolectric.setupActivity(Activity.class);
        AdsManager.initAds(activity);
    }

    @Test
    public void everySecondCallShowsUnityFirstThenAppodealThenStartsTheAdsAgain() {
        // From 1 the call only raises the counter to 2, and the Appodeal interstitial stays
        // loaded.
        AdsManager.showAd(activity);
        assertEquals("an odd count only counts", 2, AdsManager.showCounter);
        assertTrue(Appodeal.isLoaded(Appodeal.INTERSTITIAL));

        AdsManager.showAd(activity);
        assertEquals(3, AdsManager.showCounter);
        assertTrue("Unity's ad went first", Appodeal.isLoaded(Appodeal.INTERSTITIAL));

        // At 4 with adLoaded false, the call moves the counter to 5 and shows the Appodeal
        // interstitial, leaving none loaded.
        AdsManager.showCounter = 4;
        AdsManager.adLoaded = false;
        AdsManager.showAd(activity);
        assertEquals(5, AdsManager.showCounter);
        assertFalse("Appodeal's ad was shown", Appodeal.isLoaded(Appodeal.INTERSTITIAL));

        // At 6 with adLoaded false nothing is shown and the counter stays at 6, but both SDKs end
        // up loaded again.
        AdsManager.showCounter = 6;
        AdsManager.adLoaded = false;
        AdsManager.showAd(activity);
        assertEquals("nothing was shown", 6, AdsManager.showCounter);
        assertTrue(UnityAds.isInitialized());
        assertTrue(AdsManager.adLoaded);
        assertTrue(Appodeal.isLoaded(Appodeal.INTERSTITIAL));
    }
}

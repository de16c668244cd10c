/*
 * Checks the launch counter in AppPreferences, whose singleton TestSupport.reset clears so each
 * test starts at 0. Also checks DisplayUtils.dpToPixels at a fixed screen density.
 */
package com.evrovik.pspgamedatabase.activityMain;

import static org.junit.Assert.assertEquals;

import android.content.Context;

import com.evrovik.pspgamedatabase.TestSupport;
import com.evrovik.pspgamedatabase.d.DisplayUtils;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
public class AppPreferencesTest {

    @Before
    public void setUp() throws Exception {
        TestSupport.reset();
    }

    @Test
    public void launchesAreCountedAndLaterResetsTheCount() {
        Context context = RuntimeEnvironment.getApplication();
        AppPreferences prefs = AppPreferences.getInstance(context);
        assertEquals(0, prefs.getCount());

        prefs.incrementCount();
        prefs.incrementCount();
        // Another getInstance call sees the same count of 2.
        assertEquals(2, AppPreferences.getInstance(context).getCount());

        prefs.resetCount();
        assertEquals(0, prefs.getCount());
    }

    @Test
    @Config(qualifiers = "hdpi")
    public void dpToPixelsScalesByDensityAndRounds() {
        // hdpi is 1.5 pixels per dp: 24 × 1.5 gives 36, and 1.1 × 1.5 = 1.65 rounds to 2, where
        // truncation would give 1.
        assertEquals(36, DisplayUtils.dpToPixels(24f));
        assertEquals(2, DisplayUtils.dpToPixels(1.1f));
    }
}

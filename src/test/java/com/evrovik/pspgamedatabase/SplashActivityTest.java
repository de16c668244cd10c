/*
 * Drives SplashActivity under Robolectric without finishing its onCreate. setUp resets shared
 * state, creates the activity from the launcher intent, tolerates the null pointer the network
 * check ends with and supplies progressText by hand. The tests then call the activity's listeners
 * directly, feeding config answers and a failing install-referrer client. They check AppState, the
 * delayed start of HomeMenu, the offline dialog's buttons and the SettingsStore flag.
 */
package com.evrovik.pspgamedatabase;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.RemoteException;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

import com.android.installreferrer.api.InstallReferrerClient;
import com.android.installreferrer.api.InstallReferrerStateListener;
import com.android.installreferrer.api.ReferrerDetails;
import com.evrovik.pspgamedatabase.activityMain.HomeMenu;
import com.evrovik.pspgamedatabase.d.AppState;
import com.evrovik.pspgamedatabase.d.SettingsStore;

import java.time.Duration;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {

    private SplashActivity splash;

    @Before
    public void setUp() throws Exception {
        TestSupport.reset();
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        ActivityController<SplashActivity> controller = Robolectric.buildActivity(SplashActivity.class, launch);
        try {
            controller.create();
        } catch (NullPointerException hiddenServiceName) {
            // The network check asks for a system service by a hidden name, which gives none.
        }
        splash = controller.get();
        // What onCreate would have found past the network check.
        splash.progressText = splash.findViewById(R.id.texprogress);
    }

    @Test
    public void launcherStartsTheAppAndShowsTheSplashUpToTheNetworkCheck() {
        assertTrue(RuntimeEnvironment.getApplication() instanceof MyApplication);
        assertEquals(View.VISIBLE, splash.findViewById(R.id.iconLay).getVisibility());
        assertEquals(View.VISIBLE, splash.findViewById(R.id.reload).getVisibility());
        // A fresh preferences file has no flag stored, so isFirstLaunch returns its default, true.
        assertTrue(splash.prefs.isFirstLaunch());
    }

    @Test
    public void configFillsAppStateAndOpensHomeAfterTheDelay() {
        // Every key is hidden, so each one reads the same value.
        splash.new ConfigResponseListener().onResponse("{\"\": {\"\": [{\"\": \"7\"}]}}");

        // One value feeds every field: it is kept as the string for fileName, parsed to the number
        // 7 for pageSize and used as the favourite's title.
        assertEquals("7", AppState.fileName);
        assertEquals(7, AppState.pageSize);
        assertEquals(1, AppState.favoriteList.size());
        assertEquals("7", AppState.favoriteList.get(0).getTitle());
        assertTrue("no status matches the hidden one", AppState.downloadList.isEmpty());

        // After 5 seconds nothing has started, and after 6 HomeMenu has, so the delay is above 5
        // and at most 6 seconds.
        shadowOf(splash.getMainLooper()).idleFor(Duration.ofSeconds(5));
        assertEquals(null, shadowOf(splash).getNextStartedActivity());
        shadowOf(splash.getMainLooper()).idleFor(Duration.ofSeconds(1));
        Intent home = shadowOf(splash).getNextStartedActivity();
        assertEquals(HomeMenu.class.getName(), home.getComponent().getClassName());
        assertTrue((home.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP) != 0);
        assertTrue(splash.isFinishing());
    }

    @Test
    public void unreadableConfigIsFetchedAgainAndAFailedFetchOffersRetryAndExit() throws Exception {
        splash.new ConfigResponseListener().onResponse("not json");
        // Idles the main looper until the offline AlertDialog appears. Its negative button retries
        // and its positive button exits.
        TestSupport.waitFor(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog);
        Dialog offline = ShadowDialog.getLatestDialog();
        assertTrue(offline.isShowing());

        ((AlertDialog) offline).getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        // The retry fails as well, so a second, different dialog replaces the first.
        TestSupport.waitFor(() -> ShadowDialog.getLatestDialog() != offline);
        Dialog again = ShadowDialog.getLatestDialog();
        assertNotSame("retry fetched again, and that failed too", offline, again);

        ((AlertDialog) again).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Runs the work posted by the exit button before checking that the activity is finishing.
        shadowOf(splash.getMainLooper()).idle();
        assertTrue(splash.isFinishing());
    }

    @Test
    public void aReferrerServiceThatFailsIsLeftWithoutAReport() {
        // An array is used because the anonymous client can only write to an effectively final
        // local through one of its elements.
        boolean[] asked = {false};
        splash.referrerClient = new InstallReferrerClient() {
            @Override
            public boolean isReady() {
                return true;
            }

            @Override
            public void startConnection(InstallReferrerStateListener listener) {
            }

            @Override
            public void endConnection() {
            }

            @Override
            public ReferrerDetails getInstallReferrer() throws RemoteException {
                asked[0] = true;
                throw new RemoteException("service died");
            }
        };
        // Response code 0 is the library's OK response, which makes the listener ask for the
        // referrer details. The test passes when the thrown RemoteException does not escape the
        // listener.
        splash.new InstallReferrerClientListener().onInstallReferrerSetupFinished(0);
        assertTrue(asked[0]);
    }

    @Test
    public void settingsStoreKeepsTheFirstLaunchFlag() {
        // Both instances use the same preferences file, and apply updates the in-memory values at
        // once. The second instance therefore reads false without waiting for the disk write.
        new SettingsStore(splash).setFirstLaunch(Boolean.FALSE);
        assertEquals(false, new SettingsStore(splash).isFirstLaunch());
    }
}

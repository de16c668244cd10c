/*
 * Checks the Home screen. startHome fills AppState with one category and one favourite, as the
 * splash would, and starts HomeMenu with a clear-top intent; row fetches a bound item view so a
 * test can click it. The tests cover the three lists and their placeholder cover, the toolbar
 * menu, the ad start-up and the installer dialog, and the fallback to the splash when no
 * categories exist. They also cover the update snackbar, how taps on favourites and categories
 * choose the next screen and count ads, the search and share menu items, and the back key, which
 * counts a launch and finishes.
 */
package com.evrovik.pspgamedatabase.activityMain;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import com.appodeal.ads.Appodeal;
import com.evrovik.pspgamedatabase.R;
import com.evrovik.pspgamedatabase.SplashActivity;
import com.evrovik.pspgamedatabase.TestSupport;
import com.evrovik.pspgamedatabase.c.GameInfo;
import com.evrovik.pspgamedatabase.d.AppState;
import com.google.android.material.snackbar.Snackbar;
import com.unity3d.ads.UnityAds;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class HomeMenuTest {

    /**
     * This is a category row, not a game: cover, code and link are null. Its second field, "2", is
     * what makes a tap open MenuTwo, while an entry whose second field is empty opens MenuOne.
     */
    static final GameInfo CATEGORY = new GameInfo("Racing", "2", "psp", null, null, null);
    /**
     * A full game entry, shared with the other screen tests, that Home shows in its favourite
     * list.
     */
    static final GameInfo FAVOURITE = new GameInfo("Lumines", "1", "psp", "http://127.0.0.1:9/cover.png", "ULUS-10046", "http://127.0.0.1:9/lumines");

    @Before
    public void setUp() throws Exception {
        TestSupport.reset();
    }

    /** Starts Home with AppState filled as the splash fills it, and the intent the splash builds. */
    static HomeMenu startHome() {
        // AppState is filled before the build because Home reads it during setup; with no
        // categories it would start the splash instead.
        TestSupport.fillAppState(CATEGORY, FAVOURITE);
        // The explicit class name and FLAG_ACTIVITY_CLEAR_TOP reproduce the intent the splash
        // builds.
        return Robolectric.buildActivity(HomeMenu.class,
                new Intent().setClassName("com.evrovik.pspgamedatabase", HomeMenu.class.getName())
                        .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)).setup().get();
    }

    static View row(HomeMenu home, int recyclerId, int position) {
        RecyclerView list = home.findViewById(recyclerId);
        // findViewHolderForAdapterPosition gives null for a row that has not been laid out, so a
        // call for an unbound position fails here.
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    @Test
    public void homeShowsItsListsMenuAndStartsAdsAndTheInstallerCheck() {
        HomeMenu home = startHome();

        // Each list holds one row, matching the single entry of each kind that startHome puts.
        assertEquals(1, ((RecyclerView) home.findViewById(R.id.postList)).getAdapter().getItemCount());
        assertEquals(1, ((RecyclerView) home.findViewById(R.id.atas)).getAdapter().getItemCount());
        assertEquals(1, ((RecyclerView) home.findViewById(R.id.bawah)).getAdapter().getItemCount());
        ImageView cover = row(home, R.id.postList, 0).findViewById(R.id.image);
        // Before any image arrives, the cover shows the loading drawable.
        assertEquals(R.drawable.loading, shadowOf(cover.getDrawable()).getCreatedFromResId());
        // Idling runs the work posted during setup, which the menu and ad checks below depend on.
        shadowOf(home.getMainLooper()).idle();
        assertNotNull(((Toolbar) home.findViewById(R.id.toolbar)).getMenu().findItem(R.id.action_share));
        assertTrue(UnityAds.isInitialized());
        assertTrue(Appodeal.isLoaded(Appodeal.INTERSTITIAL));

        // The installer check stays in force: no test sets the installer, so it blocks Home.
        AlertDialog installerDialog = ShadowAlertDialog.getLatestAlertDialog();
        // The dialog can't be cancelled. Its negative button is the only way out, and after the
        // posted click work runs, Home is finishing.
        assertTrue(installerDialog.isShowing());
        assertFalse(shadowOf(installerDialog).isCancelable());
        installerDialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        shadowOf(home.getMainLooper()).idle();
        assertTrue(home.isFinishing());
    }

    @Test
    public void anEmptyCategoryListReopensTheSplash() {
        // Only the favourite list is filled here, so the category list is empty and Home starts
        // the splash again.
        AppState.favoriteList.add(FAVOURITE);
        HomeMenu home = Robolectric.buildActivity(HomeMenu.class).setup().get();

        assertEquals(SplashActivity.class.getName(),
                shadowOf(home).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void updateSnackbarShowsOnTheHomeLayout() {
        HomeMenu home = startHome();
        // showUpdateSnackbar is called directly. The idle lets Snackbar attach its layout, which
        // must end up as the last child of masin.
        home.showUpdateSnackbar();
        shadowOf(home.getMainLooper()).idle();

        ViewGroup masin = home.findViewById(R.id.masin);
        assertTrue(masin.getChildAt(masin.getChildCount() - 1) instanceof Snackbar.SnackbarLayout);
    }

    @Test
    public void favouriteTapOpensDetailWithAnAdEverySecondTap() {
        HomeMenu home = startHome();

        row(home, R.id.postList, 0).performClick();
        Intent detail = shadowOf(home).getNextStartedActivity();
        assertEquals(DetailActivity.class.getName(), detail.getComponent().getClassName());
        // Every extra stands under the same hidden key: the last one put, the code, is what it holds.
        assertEquals(FAVOURITE.getCode(), detail.getStringExtra(""));
        // These exact counts depend on the value the counter holds after setUp's reset. The first
        // tap leaves 2 and the second leaves 3.
        assertEquals(2, AdsManager.showCounter);

        row(home, R.id.postList, 0).performClick();
        assertEquals(3, AdsManager.showCounter);
        assertTrue("Unity's ad was shown, Appodeal's kept", Appodeal.isLoaded(Appodeal.INTERSTITIAL));
    }

    @Test
    public void categoryTapOpensMenuTwoOrMenuOneByItsPages() {
        AppState.downloadList.add(new GameInfo("Puzzle", "", "psp", null, null, null));
        HomeMenu home = startHome();

        // Row 1 is CATEGORY, whose "2" sends it to MenuTwo. Row 0 is Puzzle, whose empty second
        // field sends it to MenuOne.
        row(home, R.id.atas, 1).performClick();
        Intent menu = shadowOf(home).getNextStartedActivity();
        assertEquals(MenuTwo.class.getName(), menu.getComponent().getClassName());
        // Its extras stand under one hidden key: the last one put, the title.
        assertEquals(CATEGORY.getTitle(), menu.getStringExtra(""));

        row(home, R.id.atas, 0).performClick();
        assertEquals(MenuOne.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void menuOpensSearchAndSharesTheAppLink() {
        HomeMenu home = startHome();

        // action_share opens SearchActivity; action_sharelik is the item that actually shares.
        shadowOf(home).clickMenuItem(R.id.action_share);
        assertEquals(SearchActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());

        shadowOf(home).clickMenuItem(R.id.action_sharelik);
        Intent chooser = shadowOf(home).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The chooser wraps the send intent under EXTRA_INTENT. Its text, kept under the hidden
        // key, must end with the app's package name.
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertTrue(send.getStringExtra("").endsWith(home.getPackageName()));
    }

    @Test
    public void backCountsTheLaunchAndLeavesThroughTheHouseAdsExit() {
        HomeMenu home = startHome();
        // The count is read first because AppPreferences persists beyond the activity; the back
        // press must add exactly one to it.
        int count = AppPreferences.getInstance(home).getCount();

        // Both the down and the up event go through dispatchKeyEvent, as a real back press does.
        home.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        home.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));

        assertEquals(count + 1, AppPreferences.getInstance(home).getCount());
        assertTrue(home.isFinishing());
    }
}

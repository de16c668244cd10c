/*
 * Opens the category lists the way a user does. categoryIntent puts one category in AppState, taps
 * its row in HomeMenu and takes the started intent, and the test builds MenuTwo or MenuOne from
 * that intent against a loopback server. The server's answer decides the case: a JSON object for
 * MenuTwo, an array for MenuOne, the wrong shape, or a refused connection. The tests check
 * AppState.recentList, the list and loading views, the toast and the ad banner.
 */
package com.evrovik.pspgamedatabase.activityMain;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.evrovik.pspgamedatabase.R;
import com.evrovik.pspgamedatabase.TestSupport;
import com.evrovik.pspgamedatabase.c.GameInfo;
import com.evrovik.pspgamedatabase.d.AppState;
import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** MenuTwo (a JSON object) and MenuOne (a JSON array), started with the intent a category tap builds. */
@RunWith(RobolectricTestRunner.class)
public class CategoryListTest {

    /**
     * Each test must start a server, since tearDown stops it unconditionally.
     */
    private HttpServer server;

    @Before
    public void setUp() throws Exception {
        TestSupport.reset();
    }

    @After
    public void tearDown() {
        server.stop(0);
    }

    /** The intent that CategoryAdapter builds for a category whose title is url. */
    private Intent categoryIntent(String url, String pages) {
        // The URL goes in as the category's title, and pages selects the screen: the tests use 2
        // for MenuTwo and an empty value for MenuOne.
        AppState.downloadList.add(new GameInfo(url, pages, "psp", null, null, null));
        // setup runs HomeMenu to resumed, so its RecyclerView has laid out the row at position 0
        // before the click.
        HomeMenu home = Robolectric.buildActivity(HomeMenu.class).setup().get();
        ((RecyclerView) home.findViewById(R.id.atas)).findViewHolderForAdapterPosition(0).itemView.performClick();
        return shadowOf(home).getNextStartedActivity();
    }

    @Test
    public void menuTwoLoadsTheCategoryFromTheIntentUrl() throws Exception {
        // The array stands under the intent's extra: with one hidden key, the category's title, its URL.
        server = TestSupport.serve(url -> "{\"\": {\"" + url + "\": [{\"\": \"Lumines\"}]}}");
        Intent intent = categoryIntent(TestSupport.url(server, "/racing"), "2");
        MenuTwo menu = Robolectric.buildActivity(MenuTwo.class, intent).setup().get();
        RecyclerView list = menu.findViewById(R.id.postList);

        // Loading is asynchronous, and the list turns visible once the answer has been applied.
        TestSupport.waitFor(() -> list.getVisibility() == View.VISIBLE);
        assertEquals(1, AppState.recentList.size());
        assertEquals("Lumines", AppState.recentList.get(0).getSerial());
        assertEquals(View.GONE, menu.findViewById(R.id.animation_view).getVisibility());
        assertEquals(1, list.getAdapter().getItemCount());
        assertNotNull("the loaded row is shown", list.findViewHolderForAdapterPosition(0));
        // The activity title is the category's title, which here is the request URL.
        assertEquals(TestSupport.url(server, "/racing"), menu.getTitle().toString());
        assertEquals("Home started the ad SDK: its banner loaded",
                View.GONE, menu.findViewById(R.id.adsLl).getVisibility());

        menu.onSupportNavigateUp();
        assertTrue(menu.isFinishing());
    }

    @Test
    public void menuTwoShowsAToastForAnUnexpectedAnswerAndHouseAdsWhenTheBannerFails() throws Exception {
        // An array, where MenuTwo expects an object, makes the answer unexpected.
        server = TestSupport.serve(url -> "[]");
        Intent intent = categoryIntent(TestSupport.url(server, "/racing"), "2");
        // Marking Unity Ads as not initialized makes the banner fail, so the adsLl layout is
        // shown.
        TestSupport.setStatic("com.unity3d.ads.UnityAds", "initialized", false);
        MenuTwo menu = Robolectric.buildActivity(MenuTwo.class, intent).setup().get();
        assertEquals(View.VISIBLE, menu.findViewById(R.id.adsLl).getVisibility());

        TestSupport.waitFor(() -> ShadowToast.getLatestToast() != null);
        assertNotNull(ShadowToast.getLatestToast());
        assertTrue(AppState.recentList.isEmpty());
        // The list is made visible even after the failure, with nothing in recentList.
        assertEquals(View.VISIBLE, menu.findViewById(R.id.postList).getVisibility());
    }

    @Test
    public void menuOneLoadsTheArrayFromTheIntentUrl() throws Exception {
        server = TestSupport.serve(url -> "[{\"\": \"Lumines\"}, {\"\": \"Wipeout\"}]");
        Intent intent = categoryIntent(TestSupport.url(server, "/puzzle"), "");
        assertEquals(MenuOne.class.getName(), intent.getComponent().getClassName());
        MenuOne menu = Robolectric.buildActivity(MenuOne.class, intent).setup().get();

        RecyclerView list = menu.findViewById(R.id.postList);

        // The second list's URL is hidden, so its request fails: the first list is shown all the same.
        TestSupport.waitFor(() -> list.getVisibility() == View.VISIBLE);
        // Both elements land in recentList in order, each with the empty pages value the intent
        // carried.
        assertEquals("Wipeout", AppState.recentList.get(1).getTitle());
        assertEquals("", AppState.recentList.get(1).getPages());
        assertEquals(2, list.getAdapter().getItemCount());
        assertEquals(View.GONE, menu.findViewById(R.id.animation_view).getVisibility());
    }

    @Test
    public void aRequestThatFailsEndsTheLoadingWithAMessage() throws Exception {
        server = TestSupport.serve(url -> "[]");
        // The URL keeps the stopped server's port, so every request to it is refused.
        String refused = TestSupport.url(server, "/racing");
        server.stop(0);
        for (Intent intent : new Intent[] {categoryIntent(refused, "2"), categoryIntent(refused, "")}) {
            // Toasts are reset between the two screens, so the first screen's toast cannot satisfy
            // the second wait.
            ShadowToast.reset();
            // The screen class is read from the intent, so each intent opens whichever screen it
            // names.
            Activity menu = Robolectric.buildActivity(
                    Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent).setup().get();

            TestSupport.waitFor(() -> ShadowToast.getLatestToast() != null);
            assertTrue(ShadowToast.showedToast(menu.getString(R.string.load_failed)));
            assertEquals(View.VISIBLE, menu.findViewById(R.id.postList).getVisibility());
            assertEquals(View.GONE, menu.findViewById(R.id.animation_view).getVisibility());
        }
    }
}

/*
 * Drives the detail screen the way the app opens it. setUp fills AppState, builds Home, taps
 * Home's first favourite row and starts DetailActivity from the intent that tap recorded, so every
 * test sees the extras Home's adapter really puts. The tests check the shown texts and the banner,
 * and that the download row opens the link only through the rewarded-ad path. They also cover the
 * toast when no ad is loaded, the back view and the comma-trimming helper.
 */
package com.evrovik.pspgamedatabase.activityMain;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.evrovik.pspgamedatabase.R;
import com.evrovik.pspgamedatabase.TestSupport;
import com.evrovik.pspgamedatabase.c.GameInfo;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class DetailActivityTest {

    /**
     * The link ends in a comma and a space, so the tag view, which shows it trimmed, differs from
     * the name and details views, which show it whole.
     */
    private static final String LINK = "http://127.0.0.1:9/lumines, ";

    private DetailActivity detail;

    @Before
    public void setUp() throws Exception {
        // This runs before the fill, so the lists that Home reads start from TestSupport's reset
        // state.
        TestSupport.reset();
        // Opened from a Home favourite, with the extras its adapter puts.
        TestSupport.fillAppState(HomeMenuTest.CATEGORY, new GameInfo("Lumines", "1", "psp", "c", "s", LINK));
        HomeMenu home = Robolectric.buildActivity(HomeMenu.class).setup().get();
        ((RecyclerView) home.findViewById(R.id.postList)).findViewHolderForAdapterPosition(0).itemView.performClick();
        // getNextStartedActivity returns the intent that the row click recorded, and building the
        // detail screen from it hands over exactly those extras.
        detail = Robolectric.buildActivity(DetailActivity.class, shadowOf(home).getNextStartedActivity()).setup().get();
    }

    @Test
    public void detailShowsTheGameAndItsDownloadOpensAfterTheRewardedAd() {
        // One hidden key holds every extra: the last one put, the link.
        assertEquals(LINK, ((TextView) detail.findViewById(R.id.name)).getText().toString());
        // The tag shows the link with its trailing comma and space removed, as trimTrailingComma
        // does.
        assertEquals("http://127.0.0.1:9/lumines", ((TextView) detail.findViewById(R.id.tag)).getText().toString());
        assertEquals(LINK, ((TextView) detail.findViewById(R.id.details)).getText().toString());
        assertEquals(1, ((ViewGroup) detail.findViewById(R.id.banner)).getChildCount());

        // linear12 is the download row. With the flag left as setUp leaves it, the tap goes
        // through the rewarded ad and then records an ACTION_VIEW intent for the untrimmed link.
        detail.findViewById(R.id.linear12).performClick();
        Intent tab = shadowOf(detail).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, tab.getAction());
        assertEquals(Uri.parse(LINK), tab.getData());

        detail.findViewById(R.id.linear12).performClick();
        assertEquals("a watched ad is followed by a new one", Uri.parse(LINK), shadowOf(detail).getNextStartedActivity().getData());
    }

    @Test
    public void downloadWithoutALoadedAdShowsAToast() {
        // Clearing the static flag makes the tap take the no-ad branch: nothing is started and a
        // toast with the expected text appears instead.
        DetailActivity.adLoaded = false;
        detail.findViewById(R.id.linear12).performClick();

        assertNull(shadowOf(detail).getNextStartedActivity());
        assertTrue(ShadowToast.showedToast(""));
    }

    @Test
    public void backViewFromTheLayoutClosesTheScreen() {
        // The back view is found by position, as the first child of the layout holding the name
        // view, so reordering that layout breaks this test.
        ViewGroup content = (ViewGroup) ((ViewGroup) detail.findViewById(R.id.name).getParent());
        content.getChildAt(0).performClick();
        assertTrue(detail.isFinishing());
    }

    @Test
    public void trimTrailingCommaDropsOnlyACommaSecondToLast() {
        // A comma second to last is removed together with the character after it. "RPG, Action"
        // has no such comma and comes back unchanged. A lone "," has no second-to-last character,
        // so it stays, and null passes through as null.
        assertEquals("RPG, Action", detail.trimTrailingComma("RPG, Action, "));
        assertEquals("RPG, Action", detail.trimTrailingComma("RPG, Action"));
        assertEquals(",", detail.trimTrailingComma(","));
        assertNull(detail.trimTrailingComma(null));
    }
}

/*
 * Tests the filters of the four list adapters, with AppState holding two favourites, one recent
 * game and two categories. filter runs an adapter's Filter as Android does, waits for its result
 * callback and returns the new item count. The tests check what the grid adapters show for empty
 * and for any text, that the worker-thread step leaves the shown list untouched, and that the
 * category filter matches titles whatever their case.
 */
package com.evrovik.pspgamedatabase.adapter;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.widget.Filter;
import android.widget.Filterable;

import androidx.recyclerview.widget.RecyclerView;

import com.evrovik.pspgamedatabase.TestSupport;
import com.evrovik.pspgamedatabase.activityMain.MenuTwo;
import com.evrovik.pspgamedatabase.c.GameInfo;
import com.evrovik.pspgamedatabase.d.AppState;

import java.lang.reflect.Method;
import java.util.ArrayList;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AdaptersTest {

    private final Context context = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() throws Exception {
        TestSupport.reset();
        AppState.favoriteList.add(new GameInfo("Lumines", "1", "psp", "r", "ULUS-1", "c1"));
        AppState.favoriteList.add(new GameInfo("Wipeout", "1", "psp", "r", "ULUS-2", "c2"));
        AppState.recentList.add(new GameInfo("Daxter", "1", "psp", "r", "UCUS-3", "c3"));
        AppState.downloadList.add(new GameInfo("Racing", "2", "psp", null, null, null));
        // Two categories let the category filter return 2 for empty text and 1 for text that only
        // Racing contains.
        AppState.downloadList.add(new GameInfo("Puzzle", "", "psp", null, null, null));
    }

    private static <A extends RecyclerView.Adapter<?> & Filterable> int filter(A adapter, String text)
            throws InterruptedException {
        // The flag is an array so the lambda can set it. The listener runs only after the result
        // has been published, so the item count read afterwards is final.
        boolean[] done = {false};
        adapter.getFilter().filter(text, count -> done[0] = true);
        TestSupport.waitFor(() -> done[0]);
        return adapter.getItemCount();
    }

    @Test
    public void gridFiltersShowAllFavouritesForNoTextAndTheRecentListForAnyText() throws Exception {
        // Empty lists and null arguments suffice: the counts below come from AppState, not from
        // the lists passed in.
        HomeMenuAdapter home = new HomeMenuAdapter(context, new ArrayList<>(), null, position -> { });
        MenuOneAdapter one = new MenuOneAdapter(context, new ArrayList<>(), null);
        MenuTwoAdapter two = new MenuTwoAdapter(context, new ArrayList<>(), (MenuTwo) null, position -> { });

        // Empty text gives both favourites.
        assertEquals(2, filter(home, ""));
        assertEquals(2, filter(one, ""));
        assertEquals(2, filter(two, ""));
        // Every text holds the hidden marker "", so any query shows the recent list.
        assertEquals(1, filter(home, "lum"));
        assertEquals(1, filter(one, "zzz"));
        assertEquals(1, filter(two, "wip"));
    }

    /** Android runs performFiltering on a worker thread: the list that the main thread shows must stay as it is. */
    private static <A extends RecyclerView.Adapter<?> & Filterable> void assertWorkerStepKeepsTheCount(A adapter)
            throws Exception {
        // performFiltering is protected in Filter, so reflection calls it on the test thread
        // without publishResults. The adapter started empty and must still report 0 items.
        Method performFiltering = Filter.class.getDeclaredMethod("performFiltering", CharSequence.class);
        performFiltering.setAccessible(true);
        performFiltering.invoke(adapter.getFilter(), "");
        assertEquals(0, adapter.getItemCount());
    }

    @Test
    public void filtersLeaveTheShownItemsAloneOnTheirWorkerThread() throws Exception {
        assertWorkerStepKeepsTheCount(new HomeMenuAdapter(context, new ArrayList<>(), null, position -> { }));
        assertWorkerStepKeepsTheCount(new MenuOneAdapter(context, new ArrayList<>(), null));
        assertWorkerStepKeepsTheCount(new MenuTwoAdapter(context, new ArrayList<>(), (MenuTwo) null, position -> { }));
        assertWorkerStepKeepsTheCount(new CategoryAdapter(context, new ArrayList<>(), position -> { }));
    }

    @Test
    public void categoryFilterMatchesTitlesWhateverTheirCase() throws Exception {
        CategoryAdapter categories = new CategoryAdapter(context, new ArrayList<>(), position -> { });

        // "rAC" finds Racing despite the case, "shooter" finds nothing and empty text keeps both.
        assertEquals(1, filter(categories, "rAC"));
        assertEquals(0, filter(categories, "shooter"));
        assertEquals(2, filter(categories, ""));
    }
}

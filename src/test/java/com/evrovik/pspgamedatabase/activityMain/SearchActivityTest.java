/*
 * Tests the search screen as Home's menu opens it. setUp fills AppState with one category, one
 * favourite and two recent games, starts Home, clicks its search item and builds SearchActivity
 * from the recorded intent. One test types a query and fires the search action to see the result
 * list appear. The other uses swipe, which sends a synthetic touch sequence, to check that a right
 * swipe closes the screen only past a fifth of the content width.
 */
package com.evrovik.pspgamedatabase.activityMain;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.evrovik.pspgamedatabase.R;
import com.evrovik.pspgamedatabase.TestSupport;
import com.evrovik.pspgamedatabase.c.GameInfo;
import com.evrovik.pspgamedatabase.d.AppState;

import java.time.Duration;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SearchActivityTest {

    private SearchActivity search;

    @Before
    public void setUp() throws Exception {
        TestSupport.reset();
        // Opened from Home's menu, which has the splash's lists.
        TestSupport.fillAppState(HomeMenuTest.CATEGORY, HomeMenuTest.FAVOURITE);
        // There are two recent entries, so a result count of 2 shows that the list came from
        // recentList.
        AppState.recentList.add(new GameInfo("Wipeout", "1", "psp", "r", "s", "c"));
        AppState.recentList.add(new GameInfo("Wipeout Pure", "1", "psp", "r", "s", "c"));
        HomeMenu home = Robolectric.buildActivity(HomeMenu.class).setup().get();
        shadowOf(home).clickMenuItem(R.id.action_share);
        search = Robolectric.buildActivity(SearchActivity.class, shadowOf(home).getNextStartedActivity()).setup().get();
    }

    @Test
    public void searchActionShowsTheFilteredResults() throws Exception {
        RecyclerView results = search.findViewById(R.id.postList);
        // The results stay hidden until a search runs.
        assertEquals(View.GONE, results.getVisibility());
        EditText field = search.findViewById(R.id.edittext1);

        field.setText("wipe");
        // IME_ACTION_SEARCH is what the keyboard's search key sends. It shows the list and starts
        // the filter.
        field.onEditorAction(EditorInfo.IME_ACTION_SEARCH);

        assertEquals(View.VISIBLE, results.getVisibility());
        // A query holds the hidden marker "", so it shows the recent list.
        TestSupport.waitFor(() -> results.getAdapter().getItemCount() == 2);
        assertEquals(2, results.getAdapter().getItemCount());
    }

    private void swipe(float distance) {
        // x starts at 10, moves one pixel past the touch slop so the gesture counts as a drag,
        // then reaches 10 + slop + distance, where the finger lifts.
        float slop = ViewConfiguration.get(search).getScaledTouchSlop();
        long t = SystemClock.uptimeMillis();
        search.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 10, 100, 0));
        search.dispatchTouchEvent(MotionEvent.obtain(t, t + 10, MotionEvent.ACTION_MOVE, 10 + slop + 1, 100, 0));
        search.dispatchTouchEvent(MotionEvent.obtain(t, t + 20, MotionEvent.ACTION_MOVE, 10 + slop + distance, 100, 0));
        search.dispatchTouchEvent(MotionEvent.obtain(t, t + 30, MotionEvent.ACTION_UP, 10 + slop + distance, 100, 0));
        // Idling a second lets the settle-back or close animation finish before the checks.
        shadowOf(search.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    @Test
    public void rightSwipePastAFifthOfTheWidthClosesTheScreen() {
        int width = search.contentLayout.getWidth();
        assertTrue(width > 0);

        // For a width of 500, the threshold is 100 px. This swipe is 98 px, so the screen stays
        // and the content returns to zero offset; the next swipe is 102 px and closes the screen.
        swipe(width / 5f - 2);
        assertFalse(search.isFinishing());
        assertEquals(0f, search.contentLayout.getTranslationX(), 0f);

        swipe(width / 5f + 2);
        assertTrue(search.isFinishing());
    }
}

/*
 * Filters a two-column grid of the shared favorites list and can be dismissed by swiping right.
 * Typing installs an editor listener that holds the current text, and the keyboard's search action
 * filters the adapter with it and reveals the hidden list. dispatchTouchEvent follows each gesture
 * through shared fields. The down point, touchSlop and the swiping and verticalScroll flags decide
 * whether the content root follows the finger and whether release finishes the activity or springs
 * back. onCreate must inflate the layout before initViews and attachSlideLayout, which look up its
 * views.
 */
package com.evrovik.pspgamedatabase.activityMain;

import static com.evrovik.pspgamedatabase.StringResources.decode;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.app.Activity;
import android.app.ActivityOptions;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.evrovik.pspgamedatabase.R;
import com.evrovik.pspgamedatabase.adapter.MenuTwoAdapter;
import com.evrovik.pspgamedatabase.d.AppState;

import java.lang.reflect.Method;

public class SearchActivity
extends AppCompatActivity
implements MenuTwoAdapter.MenuTwoClickListener {

/**
 * Minimum finger travel in pixels before a move counts as a swipe or a scroll; it is also
 * subtracted from the drag offset.
 */
float touchSlop;
    private Toolbar toolbar;
        private MenuTwoAdapter resultsAdapter;
        private RecyclerView resultsView;
        private LinearLayout topBar;
            ViewGroup contentLayout;
            float downX;
            float downY;
            LinearLayoutManager layoutManager;

    private EditText searchField;

    /**
     * Both flags are cleared on each ACTION_DOWN; once verticalScroll is set, the rest of that
     * gesture cannot become a swipe.
     */
    boolean swiping = false;
    boolean verticalScroll = false;

  public class SearchTextWatcher implements TextWatcher {
    SearchTextWatcher() {
    }

    @Override
    public void onTextChanged(CharSequence charSequence, int start, int count, int after) {
      // Called on every change, so the listener installed last holds the text as of the latest
      // edit.
      String currentText = charSequence.toString();
      searchField.setSingleLine(true);
      searchField.setOnEditorActionListener(new SearchEditorListener(currentText));
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
      // nothing needed before text changes
    }

    @Override
    public void afterTextChanged(Editable editable) {
      // nothing needed after editing completes
    }

    class SearchEditorListener implements TextView.OnEditorActionListener {
      private final String query;

      SearchEditorListener(String query) {
        this.query = query;
      }

      @Override
      public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
          resultsAdapter.getFilter().filter(query);
          resultsView.setVisibility(View.VISIBLE);
        }
        // Returning false leaves the action to the framework's default handling as well.
        return false;
      }
    }
  }


    private void initViews(Bundle savedInstanceState){
        AppBarLayout appBar;
        CoordinatorLayout coordinator;
        LinearLayout linear8;
        LinearLayout banner;

        appBar = findViewById(R.id._app_bar);
        coordinator = findViewById(R.id._coordinator);
        toolbar = findViewById(R.id._toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(true);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SearchActivity.this.onBackPressed();
            }
        });
        linear8 = findViewById(R.id.linear8);
        topBar = findViewById(R.id.top_bar);
        resultsView = findViewById(R.id.postList);
        layoutManager = new LinearLayoutManager(this);
        // This two-column grid manager replaces the linear one and is the layout manager the list
        // uses.
        layoutManager = new GridLayoutManager(this, 2);
        resultsAdapter = new MenuTwoAdapter(this, AppState.favoriteList, this, this);
        resultsView.setLayoutManager(layoutManager);
        resultsView.setAdapter(resultsAdapter);
        resultsView.setHasFixedSize(true);
        // Results stay hidden until the first search action.
        resultsView.setVisibility(View.GONE);

        banner = findViewById(R.id.banner);

        searchField = findViewById(R.id.edittext1);
        searchField.addTextChangedListener(new SearchTextWatcher());
    }

    private void attachSlideLayout(){
        // Move top bar
        ViewGroup mRoot = (ViewGroup)topBar.getParent();
        // The bar must leave its current parent first, because adding a view that still has a
        // parent throws IllegalStateException.
        mRoot.removeView(topBar);
        toolbar.addView(topBar);
        // Set Background Transparent
        getWindow().getDecorView().setBackgroundResource(android.R.color.transparent);
        // Swipe gesture setup
        touchSlop = ViewConfiguration.get(this).getScaledTouchSlop();
        // The first child of the content frame is the root of R.layout.search; this is the view
        // that slides.
        contentLayout = (ViewGroup) ((ViewGroup) findViewById(android.R.id.content)).getChildAt(0);
    }

    @Override
    public void onItemClick(int position) {
        // Only even positions (0, 2, 4 and so on) call showAd, and showAd itself skips every other
        // call.
        if(position % 2 == 0){
            AdsManager.showAd(SearchActivity.this);
        }
    }

    // Swipe right to dismiss the activity
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {

        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
            // Raw screen coordinates of the press; later moves are measured from here.
            downX = ev.getRawX();
            downY = ev.getRawY();
            swiping = false;
            verticalScroll = false;
            // Reflective calls into Activity; failures are ignored
            try {
                Method mActionBar = Activity.class.getDeclaredMethod(decode(new byte[]{},
                        new byte[]{}));
                mActionBar.setAccessible(true);
                Object mActionBarObject = mActionBar.invoke(this);
                Class mActionBarClass = null;
                // The loop keeps the last nested class whose name matches; the first reflected
                // method's result is then passed as the second argument of the second one.
                for (Class c : Activity.class.getDeclaredClasses()) {
                    if (c.getSimpleName().contains(decode(new byte[]{},
                            new byte[]{}))) {
                        mActionBarClass = c;

                    }
                }
                Method mActivity = Activity.class.getDeclaredMethod(decode(new byte[]{},
                        new byte[]{}), mActionBarClass,
                        ActivityOptions.class);
                mActivity.setAccessible(true);
                mActivity.invoke(this, null, mActionBarObject);
            } catch (Throwable e) {
            }
            break;
        case MotionEvent.ACTION_MOVE:
            if (!verticalScroll) {
                if (swiping) {
                    // Example: with touchSlop 24, downX 100, raw x 400 and width 1080, the offset
                    // is 276. Offsets at or below 0, and offsets reaching the full width, reset to
                    // 0.
                    float translation = ev.getRawX() - downX - touchSlop;
                    if (translation >= contentLayout.getWidth() || translation <= 0) {
                        contentLayout.setTranslationX(0);
                    } else {
                        contentLayout.setTranslationX(translation);
                    }
                } else {
                    float w = ev.getRawX() - downX;
                    float h = ev.getRawY() - downY;
                    // Vertical travel is checked first; only a rightward move of at least
                    // touchSlop starts a swipe, and a leftward one never does.
                    if (Math.abs(h) >= touchSlop) {
                        swiping = false;
                        verticalScroll = true;
                    } else if (ev.getRawX() - downX >= touchSlop) {
                        swiping = true;
                    }
                }
            }
            break;
        case MotionEvent.ACTION_UP:
            // Integer division: a 1080-pixel width sets the threshold at 216, so the content must
            // be dragged more than a fifth of the way.
            if (contentLayout.getTranslationX() > (contentLayout.getWidth() / 5)) {
                contentLayout.animate().translationX(contentLayout.getWidth()).setListener(new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationEnd(Animator animation) {
                        super.onAnimationEnd(animation);
                        // Runs after the slide reaches full width; passing 0, 0 suppresses the
                        // usual exit animation.
                        finish();
                        overridePendingTransition(0, 0);
                    }
                });
            } else {
                contentLayout.animate().translationX(0).setListener(new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationEnd(Animator animation) {
                        super.onAnimationEnd(animation);
                        try {
                            // After springing back, one more reflected Activity method runs, and
                            // its failures are swallowed as well.
                            Method mEndTransition = Activity.class.getDeclaredMethod(decode(new byte[]{},
                                    new byte[]{}));
                            mEndTransition.setAccessible(true);
                            mEndTransition.invoke(SearchActivity.this);
                        } catch (Throwable e) {
                        }
                    }
                });
                swiping = false;
                verticalScroll = false;
            }
            break;
        default:
            // Also reached by ACTION_CANCEL and by secondary-pointer actions, whose getAction
            // value carries a pointer index and so matches no case.
            swiping = false;
            verticalScroll = false;
            break;
    }

        if (swiping) {
            // While swiping, children receive a cancel instead of the move or release, so the list
            // and the text field neither scroll nor register a click.
            ev.setAction(MotionEvent.ACTION_CANCEL);
        }

        return super.dispatchTouchEvent(ev);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.search);
        initViews(savedInstanceState);
        // Must follow initViews, which sets topBar and toolbar.
        attachSlideLayout();

    }

}

/*
 * Shows game entries in a two-column grid, with a banner ad that falls back to a second ad area on
 * failure, and a click hook that shows an ad on even item positions. When an intent extra contains
 * a marker string, onCreate clears the shared AppState.recentList and issues a single GET to a URL
 * taken from the intent. The response must be a JSON object. A nested object inside it holds an
 * array chosen by another intent extra, and each element of that array becomes a GameInfo filled
 * through setters. setupSearch then filters the adapter with text taken from the intent, while the
 * search field stays hidden.
 */
package com.evrovik.pspgamedatabase.activityMain;

import android.app.SearchManager;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.AbsListView;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;
import com.evrovik.pspgamedatabase.R;
import com.evrovik.pspgamedatabase.StringResources;
import com.evrovik.pspgamedatabase.adapter.MenuTwoAdapter;
import com.evrovik.pspgamedatabase.c.GameInfo;
import com.evrovik.pspgamedatabase.d.AppState;
import com.unity3d.services.banners.BannerErrorInfo;
import com.unity3d.services.banners.BannerView;
import com.unity3d.services.banners.UnityBannerSize;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import p32929.myhouseads2lib.b_2;

/**
 * The activity implements MenuTwoClickListener and passes itself to the adapter, which is how
 * onItemClick is reached.
 */
public class MenuTwo extends AppCompatActivity implements MenuTwoAdapter.MenuTwoClickListener {

    FrameLayout animationView;
    private RecyclerView postList;
    private MenuTwoAdapter adapter;
    LinearLayoutManager layoutManager;
    EditText searchText;

    Boolean userScrolled;
    int firstVisiblePosition;
    int lastVisiblePosition;
    int lastCompletelyVisiblePosition;


    private BannerView bannerView;
    public LinearLayout bannerContainer;
    /**
     * A loaded banner hides adsLayout. A failed one shows adsLayout and creates adView to fill it.
     * The click and leave-application callbacks do nothing.
     */
    private BannerView.IListener bannerListener = new BannerView.IListener() {

        @Override
        public void onBannerClick(BannerView bannerView) {

        }

        @Override
        public void onBannerLeftApplication(BannerView bannerView) {

        }

        @Override
        public void onBannerFailedToLoad(BannerView bannerView, BannerErrorInfo bannerErrorInfo) {

            // Fall back to house ads when the Unity banner fails
            adsLayout.setVisibility(View.VISIBLE);
            adView = new b_2(MenuTwo.this,
                    StringResources.decode(new byte[]{},
                            new byte[]{}),
                    StringResources.decode(new byte[]{},
                            new byte[]{}),
                    adsLayout);
            adView.j(30);
        }

        @Override
        public void onBannerLoaded(BannerView bannerView) {
            adsLayout.setVisibility(View.GONE);

        }
    };
    /**
     * Holds no value until the banner fails to load.
     */
    b_2 adView;
    LinearLayout adsLayout;

    static {
        StringResources.decode(new byte[]{}, new byte[]{});
    }


    /**
     * Needs the inflated layout, so it must run after setContentView. The action bar exists only
     * after setSupportActionBar.
     */
    private void setupToolbar() {
        Toolbar toolbar = findViewById(R.id.toolbar);

        toolbar.setNavigationIcon(R.drawable.backsize);


        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);

    }

    /**
     * Up and back both end in finish(), so neither navigates to a parent screen.
     */
    @Override
    public boolean onSupportNavigateUp() {

        onBackPressed();

        return true;
    }

    @Override
    public void onBackPressed() {
        finish();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setTitle(getIntent().getStringExtra(StringResources.decode(new byte[]{},
                new byte[]{})));

        setContentView(R.layout.home_activity);

        animationView=findViewById(R.id.animation_view);

        bannerContainer = findViewById(R.id.banner);
        adsLayout = findViewById(R.id.adsLl);

        // The listener is attached before load() so that the outcome is always delivered to it.
        bannerView = new BannerView(this, AdsManager.rewardedPlacement,
                new UnityBannerSize(320, 50));
        bannerView.setListener(bannerListener);
        bannerView.load();
        bannerContainer.addView(bannerView);

        postList = findViewById(R.id.postList);
        layoutManager=new LinearLayoutManager(this);
        layoutManager = new GridLayoutManager(this,2);

        // The activity appears twice: once as a context and once as the MenuTwoClickListener it
        // implements.
        adapter=new MenuTwoAdapter(this, AppState.favoriteList, this,this);
        postList.setLayoutManager(layoutManager);
        postList.setAdapter(adapter);
        postList.setHasFixedSize(true);

        searchText=findViewById(R.id.searchtext);

        findViewById(R.id.Search).setVisibility(View.GONE);
        setupToolbar();

        postList.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                if(newState == AbsListView.OnScrollListener.SCROLL_STATE_TOUCH_SCROLL)
                {
                    userScrolled = true;
                }
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                firstVisiblePosition = layoutManager.getChildCount();
                lastVisiblePosition = layoutManager.getItemCount();
                lastCompletelyVisiblePosition =layoutManager.findFirstVisibleItemPosition();
            }
        });

        SearchManager searchManager = (SearchManager) getSystemService(StringResources.decode(new byte[]{}, new byte[]{}));

        // The download runs only when this extra contains the marker. Otherwise only setupSearch
        // runs.
        if(getIntent().getStringExtra(StringResources.decode(new byte[]{}, new byte[]{})).contains(StringResources.decode(new byte[]{}, new byte[]{}))) {
            animationView.setVisibility(View.VISIBLE);
            postList.setVisibility(View.GONE);


            // Cleared before the request, so this screen's entries replace rather than extend what
            // the shared list held.
            AppState.recentList.clear();

            Volley.newRequestQueue(this).add(new StringRequest(Request.Method.GET, getIntent().getStringExtra(StringResources.decode(new byte[]{}, new byte[]{})), new Response.Listener<String>() {
                        @Override
                        public void onResponse(String response) {
                            try {

                                // The response must be an object. The array is found under a fixed
                                // key, then under the key named by an intent extra. If the extra
                                // names a key missing from that inner object, getJSONArray throws
                                // and no entries are added.
                                JSONObject jsonObject = new JSONObject(response);

                               JSONArray array = jsonObject.getJSONObject(StringResources.decode(new byte[]{}, new byte[]{})).getJSONArray(getIntent().getStringExtra(StringResources.decode(new byte[]{}, new byte[]{})));
                                // Unlike MenuOne, there is no per-element try. The first element
                                // missing a key ends the loop through the outer catch, but entries
                                // added before it remain in recentList.
                                for (int i = 0; i < array.length(); i++) {
                                    JSONObject obj = array.getJSONObject(i);
                                    GameInfo s = new GameInfo();
                                    s.setTitle(obj.getString(StringResources.decode(new byte[]{}, new byte[]{})));
                                    s.setPages(obj.getString(StringResources.decode(new byte[]{}, new byte[]{})));
                                    s.setPlatform(obj.getString(StringResources.decode(new byte[]{},new byte[]{})));
                                    s.setRegion(obj.getString(StringResources.decode(new byte[]{},
                                            new byte[]{})));
                                    // The serial comes from a different key depending on the intent extra
                                    if(getIntent().getStringExtra(StringResources.decode(new byte[]{}, new byte[]{})).contains(StringResources.decode(new byte[]{}, new byte[]{})))
                                    {   s.setSerial(obj.getString(StringResources.decode(new byte[]{},
                                            new byte[]{})));
                                    }
                                    else {
                                        s.setSerial(obj.getString(StringResources.decode(new byte[]{},
                                                new byte[]{})));
                                    }
                                    AppState.recentList.add(s);

                                }

                            } catch (JSONException e) {
                                Toast.makeText(MenuTwo.this,
                                        StringResources.decode(new byte[]{},
                                                new byte[]{}),
                                        Toast.LENGTH_LONG).show();
                                e.printStackTrace();
                            }
                            // Runs after both a full parse and a parse failure, so a partly filled
                            // list is still drawn and the loader is always hidden.
                            adapter.notifyDataSetChanged();
                            animationView.setVisibility(View.GONE);
                            postList.setVisibility(View.VISIBLE);


                        }
                    },
                    new Response.ErrorListener() {
                        @Override
                        public void onErrorResponse(VolleyError error) {
                            // On a network error, the load_failed message is shown, the loader is
                            // hidden, and recentList stays empty after the clear.
                            Toast.makeText(MenuTwo.this, R.string.load_failed, Toast.LENGTH_LONG).show();
                            animationView.setVisibility(View.GONE);
                            postList.setVisibility(View.VISIBLE);
                        }
                    }
            )
            );
        }
        setupSearch();

        // Hidden after setupSearch, so the text already set from the intent still filters the
        // adapter.
        searchText.setVisibility(View.GONE);

    }



    @Override
    public void onResume() {
        super.onResume();
    }
    @Override
    public void onItemClick(int position) {
        // Even positions 0, 2, 4 call AdsManager.showAd, and odd positions do nothing. With two
        // columns and default single-span items, that is every click in the left column.
        if(position%2==0)
            AdsManager.showAd(this);
    }

    /**
     * The watcher sends each text change to the adapter's filter. The setText that follows fires
     * onTextChanged at once, so the grid opens filtered by the intent's value.
     */
    public void setupSearch(){
        searchText.addTextChangedListener(
                new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                    }

                    @Override
                    public void onTextChanged(CharSequence charSequence,
                                              int i,
                                              int i1,
                                              int i2) {

                        adapter.getFilter().filter(charSequence);

                    }

                    @Override
                    public void afterTextChanged(Editable editable) {
                    }
                });
        searchText.setText(getIntent().getStringExtra(StringResources.decode(new byte[]{}, new byte[]{})));
    }

    }

/*
 * Shows one game entry (its image, title, tags and description, all read from the launching
 * intent) under a Unity banner and a house-ad strip. A tap on the clickable layout shows a Unity
 * full-screen ad, but only if the static adLoaded flag says one is ready. When that ad completes,
 * the entry's url opens in a Custom Tab. A skipped or failed show gives a toast instead. loadAd
 * fills the flag through its load callbacks and is called again after every show, so a later tap
 * has a fresh ad to request. onCreate must initialize UnityAds before it loads the ad or builds
 * the banner.
 */
package com.evrovik.pspgamedatabase.activityMain;

import android.app.Activity;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.browser.customtabs.CustomTabsIntent;

import com.bumptech.glide.Glide;
import com.evrovik.pspgamedatabase.R;
import com.evrovik.pspgamedatabase.StringResources;
import com.unity3d.ads.IUnityAdsLoadListener;
import com.unity3d.ads.IUnityAdsShowListener;
import com.unity3d.ads.UnityAds;
import com.unity3d.ads.UnityAdsShowOptions;
import com.unity3d.services.banners.BannerErrorInfo;
import com.unity3d.services.banners.BannerView;
import com.unity3d.services.banners.UnityBannerSize;

public class DetailActivity extends Activity {

    private TextView nameView;
    private TextView tagView;
    private LinearLayout clickableLayout;
    private RelativeLayout bannerContainer;
    private BannerView bannerView;
    private  TextView detailsView;
    String imageUrl;
    String url;
    String detailTitle;
    private ImageView imageView;

    /**
     * This is static, so it is shared by every DetailActivity instance and outlives a recreated
     * activity. Only loadAd's listener writes it, and only the click handler reads it.
     */
    static Boolean adLoaded = false;

    p32929.myhouseads2lib.b_2 adHelper;

    LinearLayout adsContainer;

    /**
     * The call returns at once. The flag changes later, in a callback: true when the ad loads and
     * false on a load failure, so the next tap shows a toast instead of an ad.
     */
    public void loadAd(){
        UnityAds.load(StringResources.decode(new byte[]{}, new byte[]{}),
                new IUnityAdsLoadListener() {
                    @Override
                    public void onUnityAdsAdLoaded(String placementId) {
                        adLoaded = true;
                    }
                    @Override
                    public void onUnityAdsFailedToLoad(String placementId, UnityAds.UnityAdsLoadError error, String message) {
                        adLoaded = false;
                    }
                });
    }

    /**
     * It is public, takes one View and returns void, which is the signature an android:onClick
     * attribute in a layout needs.
     */
    public void backaf(View v) {
        finish();
    }

    /**
     * The length check above 1 keeps charAt(length - 2) in range, and null is returned as null.
     * For example, "a, b, " has length 6 and charAt(4) is ',', so it gives "a, b". The string "a,"
     * has 'a' at index 0 and comes back unchanged.
     */
    public String trimTrailingComma(String str) {
        // Strips a trailing separator whose comma sits second to last, e.g. "a, b, ".
        if ((str != null) && ((str.length() > 1)) && (str.charAt(str.length() - 2) == ',')) {
            return str.substring(0, str.length() - 2);
        }
        else {
            return str;
        }
    }

    @Override
    public void onBackPressed() {

        {

            // Ends the activity directly rather than calling super.onBackPressed().
            finish();
        }
    }

    /**
     * This field is built with the activity, but it reads url only when a callback fires, so it
     * sees the value that onCreate set.
     */
    private IUnityAdsShowListener showListener = new IUnityAdsShowListener() {
        @Override
        public void onUnityAdsShowFailure(String placementId, UnityAds.UnityAdsShowError error, String message) {
            ToastHelper.showToast(getApplicationContext(), StringResources.decode(new byte[]{}, new byte[]{}));
            // Requests a new ad so the next tap can try again after a failed show.
            loadAd();
        }

        @Override
        public void onUnityAdsShowStart(String placementId) {
            String TAG = StringResources.decode(new byte[]{}, new byte[]{});
            String START_MESSAGE = StringResources.decode(new byte[]{}, new byte[]{}) + placementId;
        }

        @Override
        public void onUnityAdsShowClick(String placementId) {
            String TAG = StringResources.decode(new byte[]{}, new byte[]{});
            String CLICK_MESSAGE = StringResources.decode(new byte[]{}, new byte[]{}) + placementId;
        }

        @Override
        public void onUnityAdsShowComplete(String placementId, UnityAds.UnityAdsShowCompletionState state) {
            // Reloads before checking the state, so every completion state leads to a new ad
            // request.
            loadAd();
            // Only a full view opens the link. SKIPPED shows a toast, and any other state only
            // reloads.
            if (state.equals(UnityAds.UnityAdsShowCompletionState.COMPLETED)) {
                CustomTabsIntent.Builder builder = new CustomTabsIntent.Builder();
                // This is an ARGB value: alpha 0xFF (opaque) with red 0x16, green 0x13 and blue
                // 0x24, which gives a dark, nearly black toolbar.
                builder.setToolbarColor(0xFF161324);
                builder.setShowTitle(false);
                CustomTabsIntent customTabsIntent = builder.build();
                // Each attempt pins the intent to a package with setPackage before launching. If
                // launchUrl throws, for example because that package is not installed, the next
                // attempt runs. An exception from the third attempt is not caught and leaves this
                // callback.
                try {
                    customTabsIntent.intent.setPackage(StringResources.decode(new byte[]{}, new byte[]{}));
                    customTabsIntent.launchUrl(DetailActivity.this, Uri.parse(url));
                } catch (Exception ex) {
                    try {
                        customTabsIntent.intent.setPackage(StringResources.decode(new byte[]{}, new byte[]{}));
                        customTabsIntent.launchUrl(DetailActivity.this, Uri.parse(url));
                    } catch (Exception e) {
                        customTabsIntent.intent.setPackage(StringResources.decode(new byte[]{}, new byte[]{}));
                        customTabsIntent.launchUrl(DetailActivity.this, Uri.parse(url));
                    }
                }
            } else if (state == UnityAds.UnityAdsShowCompletionState.SKIPPED) {
                String SKIP_MESSAGE = StringResources.decode(new byte[]{}, new byte[]{});
                ToastHelper.showToast(getApplicationContext(), SKIP_MESSAGE);
            }
        }

    };

    /**
     * Every callback is empty, so banner loads, clicks and failures have no effect here. The
     * object only satisfies setListener.
     */
    private BannerView.IListener bannerListener = new BannerView.IListener() {
        @Override
        public void onBannerLoaded(BannerView bannerAdView) {

        }

        @Override
        public void onBannerClick(BannerView bannerAdView) {

        }

        @Override
        public void onBannerFailedToLoad(BannerView bannerAdView, BannerErrorInfo errorInfo) {

        }

        @Override
        public void onBannerLeftApplication(BannerView bannerAdView) {

        }
    };


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be inflated before any findViewById below, or those lookups return null.
        setContentView(R.layout.online_detailsnew);

        // The third argument, false, turns off test mode. Initialization comes before loadAd and
        // the BannerView so both run against an initialized SDK.
        UnityAds.initialize(this, AdsManager.unityGameId, false);
        loadAd();

        imageView = findViewById(R.id.imageview1);
        nameView = findViewById(R.id.name);
        clickableLayout = findViewById(R.id.linear12);
        tagView = findViewById(R.id.tag);
        // A missing extra gives null, which trimTrailingComma passes through, and TextView.setText
        // shows null as empty text.
        String tags = trimTrailingComma(getIntent().getStringExtra(StringResources.decode(new byte[]{}, new byte[]{})));
        tagView.setText(tags);
        adsContainer = findViewById(R.id.layoutads);
        bannerContainer = findViewById(R.id.banner);
        detailsView=findViewById(R.id.details);

        // A 320x50 banner. load() works asynchronously, so adding the view to its container right
        // afterwards is enough for it to appear once filled.
        bannerView = new BannerView(this, AdsManager.rewardedPlacement, new UnityBannerSize(320,50));
        bannerView.setListener(bannerListener);
        bannerView.load();

        bannerContainer.addView(bannerView);


        adHelper = new p32929.myhouseads2lib.b_2(this, StringResources.decode(new byte[]{}, new byte[]{}), StringResources.decode(new byte[]{}, new byte[]{}), adsContainer);

        adHelper.j(30);
        getIntent().getStringExtra(StringResources.decode(new byte[]{}, new byte[]{}));

        getIntent().getStringExtra(StringResources.decode(new byte[]{}, new byte[]{}));

        imageUrl = getIntent().getStringExtra(StringResources.decode(new byte[]{}, new byte[]{}));

        // Kept in a field because showListener reads it after the ad finishes.
        url = getIntent().getStringExtra(StringResources.decode(new byte[]{}, new byte[]{}));

        StringResources.decode(new byte[]{}, new byte[]{});

        String urlText = "" + url;

        detailTitle = getIntent().getStringExtra(StringResources.decode(new byte[]{}, new byte[]{}));

        // The title sits between two fixed strings. A null title is joined as the text "null" by
        // Java string concatenation.
        detailsView.setText(StringResources.decode(new byte[]{}, new byte[]{}) + detailTitle +


                StringResources.decode(new byte[]{}, new byte[]{})

        );

        // Glide is given the application context, so this request follows the application's
        // lifecycle rather than this activity's.
        Glide.with(getApplicationContext()).load(Uri.parse(imageUrl)).into(imageView);
        nameView.setText(detailTitle);

        clickableLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // When no ad is ready, this branch only shows a toast. It does not call loadAd, so
                // a new load depends on earlier callbacks.
                if (adLoaded) {
                    final String placementId = StringResources.decode(new byte[]{}, new byte[]{});
                    // The outcome of this show arrives in showListener, which opens the link or
                    // shows a toast.
                    UnityAds.show(DetailActivity.this,
                            placementId,
                            new UnityAdsShowOptions(),
                            showListener);
                } else {
                    ToastHelper.showToast(getApplicationContext(), StringResources.decode(new byte[]{}, new byte[]{}));
                }

            }
        });

    }





}

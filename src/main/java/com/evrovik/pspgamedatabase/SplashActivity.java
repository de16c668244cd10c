/*
 * Runs the launch screen: it plays an entry animation on the icon, changes the progress text at
 * fixed delays, checks connectivity and fetches a JSON configuration from apiUrl with Volley. A
 * successful response is copied into static AppState fields and lists, then either an external
 * intent is started or HomeMenu opens after a delay. A failed check or request shows a dialog
 * whose buttons either close the screen or request the configuration again. On the first launch
 * only, the install referrer is read and sent in a GET request built on apiUrl. apiUrl must be
 * assigned in onCreate before fetchConfig or the referrer listener use it, and homeHandler holds
 * the delayed home transition so that onDestroy can cancel it.
 */
package com.evrovik.pspgamedatabase;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.RemoteException;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.app.AlertDialog;

import com.android.installreferrer.api.InstallReferrerClient;
import com.android.installreferrer.api.InstallReferrerStateListener;
import com.android.installreferrer.api.ReferrerDetails;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;
import com.evrovik.pspgamedatabase.activityMain.HomeMenu;
import com.evrovik.pspgamedatabase.c.GameInfo;
import com.evrovik.pspgamedatabase.d.ActivityLauncher;
import com.evrovik.pspgamedatabase.d.ActivityTransitions;
import com.evrovik.pspgamedatabase.d.AnimationRunner;
import com.evrovik.pspgamedatabase.d.AppState;
import com.evrovik.pspgamedatabase.d.DisplayUtils;
import com.evrovik.pspgamedatabase.d.SettingsStore;
import com.evrovik.pspgamedatabase.d.ViewAnimators;

import java.util.Collections;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class SplashActivity extends AppCompatActivity {

    /**
     * Only the reload button's click handler touches reloadLayout, hiding it while it shows
     * iconLayout again; iconLayout is the view both the enter and exit animators run on.
     */
    LinearLayout reloadLayout, iconLayout;
    Button reloadButton;
    SettingsStore prefs;
    String apiUrl;
    InstallReferrerClient referrerClient;
    /**
     * Set to 1 inside the response loop once an app entry passes its first key lookup, even if a
     * later field lookup in that entry throws.
     */
    int dataLoaded;
    /**
     * Constructed with the activity on the main thread, so it posts to the main looper; only the
     * 6-second home transition goes through it, which lets onDestroy cancel that one runnable.
     */
    Handler homeHandler = new Handler();

    TextView progressText;

    // Decoded once when the class is loaded; the result is not kept.
    static {
        com.evrovik.pspgamedatabase.StringResources.decode(new byte[]{}, new byte[]{});
    }

    @Override
    public void onBackPressed() {
        finish();
        onStop();
        super.onBackPressed();
    }

    @Override
    protected void onDestroy() {
        // A null token clears every pending runnable and message on homeHandler, so a scheduled
        // proceedToHome cannot open HomeMenu after the screen is gone; the two progress-text
        // handlers made in startProgressAnimation are separate instances.
        homeHandler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);
        reloadButton = findViewById(R.id.reload);
        ImageView icon = findViewById(R.id.icon);
        iconLayout = findViewById(R.id.iconLay);
        iconLayout.setVisibility(View.VISIBLE);
        reloadLayout = findViewById(R.id.layreload);
        // Needs only iconLayout, found just above; progressText is assigned further down, which is
        // still well before the first delayed text update at 3 seconds reads it.
        startProgressAnimation();
        prefs = new SettingsStore(this);
        // Assigned before fetchConfig and before the referrer listener is created, since both
        // build their request URLs from this value.
        apiUrl = com.evrovik.pspgamedatabase.StringResources.decode(new byte[]{}, new byte[]{});
        // With no active connected network no request is made; the dialog's negative button calls
        // fetchConfig, so the dialog is also the retry path.
        if (isNetworkAvailable()) {
            fetchConfig();
        } else {
            showOfflineDialog();
        }
        // Reopens the dialog rather than fetching directly, so the user again chooses between
        // closing and retrying.
        reloadButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                reloadLayout.setVisibility(View.GONE);
                iconLayout.setVisibility(View.VISIBLE);
                showOfflineDialog();
            }
        });
        progressText = findViewById(R.id.texprogress);
        progressText.setText(com.evrovik.pspgamedatabase.StringResources.decode(new byte[]{}, new byte[]{}));
        // Compared against 24dp converted to pixels, so the threshold scales with screen density.
        int statusBarHeight = DisplayUtils.getStatusBarHeight(this);

        // Status bar taller than 24dp.
        if (statusBarHeight > DisplayUtils.dpToPixels(24.0f)) {
            // FLAG_LAYOUT_NO_LIMITS lets the window lay out under the tall status bar, while the
            // other branch uses FLAG_FULLSCREEN to hide a standard-height bar.
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS,
                    WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);
        } else {
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                    WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }

        // The flag is cleared before the referrer connection starts, so the referrer is requested
        // at most once per install, even if the connection or the request below fails.
        if (prefs.isFirstLaunch()) {
            prefs.setFirstLaunch(Boolean.FALSE);
            referrerClient = InstallReferrerClient.newBuilder(this).build();
            referrerClient.startConnection(new InstallReferrerClientListener());

        }
    }

    /**
     * Receives the referrer service's setup result on the client's callback, reads the referrer
     * details once, closes the connection and sends the values to the server without using the
     * reply.
     */
    class InstallReferrerClientListener implements InstallReferrerStateListener {

        @Override
        public void onInstallReferrerSetupFinished(int responseCode) {
            // Any code other than OK ends the callback here and sends no request.
            if (responseCode != InstallReferrerClient.InstallReferrerResponse.OK) {
                return;
            }
            ReferrerDetails referrerDetails = null;
            try {
                // The finally block runs before the return in the catch, so endConnection is
                // reached both after a RemoteException and after a successful read.
                referrerDetails = referrerClient.getInstallReferrer();
            } catch (RemoteException e) {
                e.printStackTrace();
                return;
            } finally {
                referrerClient.endConnection();
            }
            // The getters below read the details object returned above, not the connection, which
            // was already ended in the finally block.
            String referrerUrl = referrerDetails.getInstallReferrer();
            long referrerClickTime = referrerDetails.getReferrerClickTimestampSeconds();
            long appInstallTime = referrerDetails.getInstallBeginTimestampSeconds();
            boolean instantExperienceLaunched = referrerDetails.getGooglePlayInstantParam();

            // Create URL for GET Request.
            String referrerRequestUrl = new StringBuilder().append(apiUrl + com.evrovik.pspgamedatabase.StringResources.decode(new byte[]{}, new byte[]{}) + Uri.encode(referrerUrl)
                    + com.evrovik.pspgamedatabase.StringResources.decode(new byte[]{}, new byte[]{}) + referrerClickTime
                    + com.evrovik.pspgamedatabase.StringResources.decode(new byte[]{}, new byte[]{}) + appInstallTime
                    + com.evrovik.pspgamedatabase.StringResources.decode(new byte[]{}, new byte[]{}) + instantExperienceLaunched).toString();

            // Use Google Volley to do the GET Request.
            StringRequest referrerRequest = new StringRequest(Request.Method.GET,
                    referrerRequestUrl,
                    new Response.Listener<String>() {
                        @Override
                        public void onResponse(String response) {
                        }
                    },
                    new Response.ErrorListener() {
                        @Override
                        public void onErrorResponse(VolleyError error) {
                        }
                    });
            // A new request queue is created for this one request; both listeners are empty, so
            // success and failure have the same outcome here.
            Volley.newRequestQueue(SplashActivity.this).add(referrerRequest);
        }

        @Override
        public void onInstallReferrerServiceDisconnected() {
        }

    }


    /**
     * Starts the enter animator on iconLayout, then schedules two text updates on fresh
     * main-thread handlers at 3000 ms and 4500 ms from now, so stage one's text shows for 1.5
     * seconds before stage two replaces it.
     */
    public void startProgressAnimation() {
        AnimationRunner animatorSetObject = new AnimationRunner(this);
        animatorSetObject.setAnimatorSet(ViewAnimators.createEnterAnimator(iconLayout));
        animatorSetObject.startAnimation();

        // Update the progress text after 3s and after 4.5s.
        new Handler().postDelayed(new Runnable() {
            public final void run() {
                // The runner is passed along but showStageOne and showStageTwo only set
                // progressText.
                showStageOne(animatorSetObject);
            }
        }, 3000);

        new Handler().postDelayed(new Runnable() {
            public final void run() {
                showStageTwo(animatorSetObject);
            }
        }, 4500);
    }

    /**
     * getActiveNetworkInfo returns null when there is no default network, which yields false; a
     * connected network that cannot reach the server still yields true, and that case is left to
     * fetchConfig's error listener.
     */
    public boolean isNetworkAvailable() {
        ConnectivityManager connectivityManager = (ConnectivityManager) getSystemService(com.evrovik.pspgamedatabase.StringResources.decode(new byte[]{}, new byte[]{}));
        NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
        return activeNetworkInfo != null && activeNetworkInfo.isConnected();
    }

    public void showStageOne(AnimationRunner animationRunner) {
        progressText.setText(com.evrovik.pspgamedatabase.StringResources.decode(new byte[]{},
                new byte[]{}));
    }

    public void showStageTwo(AnimationRunner animationRunner) {
        progressText.setText(com.evrovik.pspgamedatabase.StringResources.decode(new byte[]{}, new byte[]{}));
    }


    /**
     * Each call creates a new queue and sends one GET to apiUrl; any Volley error, such as a
     * timeout, no connection or an HTTP error status, shows the offline dialog, and a successful
     * body goes to ConfigResponseListener.
     */
    public void fetchConfig() {
        Volley.newRequestQueue(this).add(
                new StringRequest(Request.Method.GET, apiUrl, new ConfigResponseListener(),
                        new Response.ErrorListener() {
                            @Override
                            public void onErrorResponse(VolleyError error) {
                                showOfflineDialog();
                            }
                        })
        );
    }

    /**
     * Parses the configuration body in three passes over one nested object: app entries into
     * AppState fields, download entries split between two lists, and favorite entries into a third
     * list.
     */
    public class ConfigResponseListener implements Response.Listener<String> {

        ConfigResponseListener() {
        }

        @Override
        public void onResponse(String response) {

            try {
                JSONObject obj = new JSONObject(response);
                // Get main array.
                JSONObject releaseApp = obj.getJSONObject(com.evrovik.pspgamedatabase.StringResources.decode(new byte[]{}, new byte[]{}));
                JSONArray appArray = releaseApp.getJSONArray(com.evrovik.pspgamedatabase.StringResources.decode(new byte[]{}, new byte[]{}));
                // Each valid entry overwrites the same static AppState fields in turn, so with
                // several entries the last one's values remain.
                for (int i = 0; i < appArray.length(); i++) {
                    JSONObject singleObject = (JSONObject) appArray.get(i);
                    // A JSONException from a single entry shows the dialog but lets the loop and
                    // the list parsing below go on.
                    try {
                        // Throws if the key is missing.
                        singleObject.getString(com.evrovik.pspgamedatabase.StringResources.decode(new byte[]{}, new byte[]{}));
                        dataLoaded = 1;
                        AppState.sourceUrl = singleObject.getString(com.evrovik.pspgamedatabase.StringResources.decode(new byte[]{}, new byte[]{}));
                        AppState.fileName = singleObject.getString(com.evrovik.pspgamedatabase.StringResources.decode(new byte[]{}, new byte[]{}));
                        AppState.dataFolder = singleObject.getString(com.evrovik.pspgamedatabase.StringResources.decode(new byte[]{}, new byte[]{}));
                        AppState.sortOrder = singleObject.getString(com.evrovik.pspgamedatabase.StringResources.decode(new byte[]{}, new byte[]{}));
                        AppState.dbName = singleObject.getString(com.evrovik.pspgamedatabase.StringResources.decode(new byte[]{}, new byte[]{}));
                        AppState.currentPlatform = singleObject.getString(com.evrovik.pspgamedatabase.StringResources.decode(new byte[]{}, new byte[]{}));
                        AppState.pathSeparator = singleObject.getString(com.evrovik.pspgamedatabase.StringResources.decode(new byte[]{}, new byte[]{}));
                        AppState.filterName = singleObject.getString(com.evrovik.pspgamedatabase.StringResources.decode(new byte[]{}, new byte[]{}));
                        AppState.currentTitle = singleObject.getString(com.evrovik.pspgamedatabase.StringResources.decode(new byte[]{}, new byte[]{}));
                        AppState.currentRegion = singleObject.getString(com.evrovik.pspgamedatabase.StringResources.decode(new byte[]{}, new byte[]{}));
                        AppState.downloadUrl = singleObject.getString(com.evrovik.pspgamedatabase.StringResources.decode(new byte[]{}, new byte[]{}));
                        AppState.imagePath = singleObject.getString(com.evrovik.pspgamedatabase.StringResources.decode(new byte[]{}, new byte[]{}));
                        AppState.coverPath = singleObject.getString(com.evrovik.pspgamedatabase.StringResources.decode(new byte[]{}, new byte[]{}));
                        AppState.localeTag = singleObject.getString(com.evrovik.pspgamedatabase.StringResources.decode(new byte[]{}, new byte[]{}));
                        AppState.titleText = singleObject.getString(com.evrovik.pspgamedatabase.StringResources.decode(new byte[]{}, new byte[]{}));
                        AppState.imageUrl = singleObject.getString(com.evrovik.pspgamedatabase.StringResources.decode(new byte[]{}, new byte[]{}));
                        AppState.baseUrl = singleObject.getString(com.evrovik.pspgamedatabase.StringResources.decode(new byte[]{}, new byte[]{}));
                        AppState.userAgent = singleObject.getString(com.evrovik.pspgamedatabase.StringResources.decode(new byte[]{}, new byte[]{}));
                        AppState.countryCode = singleObject.getString(com.evrovik.pspgamedatabase.StringResources.decode(new byte[]{}, new byte[]{}));
                        AppState.languageCode = singleObject.getString(com.evrovik.pspgamedatabase.StringResources.decode(new byte[]{}, new byte[]{}));
                        AppState.tagName = singleObject.getString(com.evrovik.pspgamedatabase.StringResources.decode(new byte[]{}, new byte[]{}));
                        // Boolean.parseBoolean is true only for the text true in any letter case;
                        // any other value, including an empty string, gives false.
                        AppState.useCache = Boolean.parseBoolean(singleObject.getString(com.evrovik.pspgamedatabase.StringResources.decode(new byte[]{}, new byte[]{})));
                        AppState.hasUpdate = Boolean.parseBoolean(singleObject.getString(com.evrovik.pspgamedatabase.StringResources.decode(new byte[]{}, new byte[]{})));
                        AppState.regionCode = singleObject.getString(com.evrovik.pspgamedatabase.StringResources.decode(new byte[]{}, new byte[]{}));
                        AppState.dataPath  = singleObject.getString(com.evrovik.pspgamedatabase.StringResources.decode(new byte[]{}, new byte[]{}));
                        AppState.searchQuery = singleObject.getString(com.evrovik.pspgamedatabase.StringResources.decode(new byte[]{}, new byte[]{}));
                        AppState.lastQuery = singleObject.getString(com.evrovik.pspgamedatabase.StringResources.decode(new byte[]{}, new byte[]{}));
                        // These three values arrive as JSON strings and are converted with
                        // Integer.parseInt, so for example "20" becomes 20.
                        AppState.retryCount = Integer.parseInt(singleObject.getString(com.evrovik.pspgamedatabase.StringResources.decode(new byte[]{}, new byte[]{})));
                        AppState.pageSize = Integer.parseInt(singleObject.getString(com.evrovik.pspgamedatabase.StringResources.decode(new byte[]{}, new byte[]{})));
                        AppState.maxCount = Integer.parseInt(singleObject.getString(com.evrovik.pspgamedatabase.StringResources.decode(new byte[]{}, new byte[]{})));
                        AppState.homeDir = singleObject.getString(com.evrovik.pspgamedatabase.StringResources.decode(new byte[]{}, new byte[]{}));
                        AppState.cacheDir = singleObject.getString(com.evrovik.pspgamedatabase.StringResources.decode(new byte[]{}, new byte[]{}));
                        AppState.keyName = singleObject.getString(com.evrovik.pspgamedatabase.StringResources.decode(new byte[]{}, new byte[]{}));
                        AppState.emptyText = singleObject.getString(com.evrovik.pspgamedatabase.StringResources.decode(new byte[]{}, new byte[]{}));
                        AppState.sourceFile = singleObject.getString(com.evrovik.pspgamedatabase.StringResources.decode(new byte[]{}, new byte[]{}));
                        AppState.gameId = singleObject.getString(com.evrovik.pspgamedatabase.StringResources.decode(new byte[]{}, new byte[]{}));
                        AppState.appVersion = singleObject.getString(com.evrovik.pspgamedatabase.StringResources.decode(new byte[]{}, new byte[]{}));



                        // A match starts an intent whose action comes from a string and whose data
                        // is AppState.emptyText parsed as a Uri, then closes the splash without
                        // opening HomeMenu.
                        if (AppState.keyName.equals(com.evrovik.pspgamedatabase.StringResources.decode(new byte[]{}, new byte[]{}))) {
                            startActivity(new Intent(com.evrovik.pspgamedatabase.StringResources.decode(new byte[]{}, new byte[]{}), Uri.parse(AppState.emptyText)));
                            finish();
                        } else {
                            // The 6000 ms delay counts from when the response arrives, so the
                            // splash lasts the request time plus 6 seconds, and both progress-text
                            // stages may already have passed.
                            homeHandler.postDelayed(new Runnable() {
                                public final void run() {
                                    proceedToHome();
                                }
                            }, 6000);
                        }
                    } catch (JSONException e) {
                        // Reached only for a malformed app entry; parsing still continues with the
                        // next entry.
                        showOfflineDialog();
                    }
                }
                // Cleared before refilling so that a repeated fetch does not append duplicates;
                // because clearing happens after the app loop, a failure reading the arrays below
                // leaves these lists empty until the next fetch refills them.
                AppState.downloadList.clear();
                AppState.historyList.clear();
                JSONArray downloadArray = releaseApp.getJSONArray(com.evrovik.pspgamedatabase.StringResources.decode(new byte[]{}, new byte[]{}));
                for (int x = 0; x < downloadArray.length(); x++) {
                    JSONObject downObject = downloadArray.getJSONObject(x);
                    GameInfo cgi = new GameInfo();
                    cgi.setTitle(downObject.getString(com.evrovik.pspgamedatabase.StringResources.decode(new byte[]{}, new byte[]{})));
                    cgi.setPages(downObject.getString(com.evrovik.pspgamedatabase.StringResources.decode(new byte[]{}, new byte[]{})));
                    cgi.setPlatform(downObject.getString(com.evrovik.pspgamedatabase.StringResources.decode(new byte[]{}, new byte[]{})));
                    // Each download entry goes into at most one list: a status equal to the first
                    // value adds it to downloadList, the second to historyList, and any other
                    // status drops it.
                    String status = downObject.getString(com.evrovik.pspgamedatabase.StringResources.decode(new byte[]{}, new byte[]{}));
                    if (status.equals(com.evrovik.pspgamedatabase.StringResources.decode(new byte[]{}, new byte[]{}))) {
                        AppState.downloadList.add(cgi);
                    } else if (status.equals(com.evrovik.pspgamedatabase.StringResources.decode(new byte[]{}, new byte[]{}))) {
                        AppState.historyList.add(cgi);
                    }
                }
                AppState.favoriteList.clear();
                JSONArray favoArray = releaseApp.getJSONArray(com.evrovik.pspgamedatabase.StringResources.decode(new byte[]{}, new byte[]{}));
                for (int h = 0; h < favoArray.length(); h++) {
                    JSONObject singleFavo = favoArray.getJSONObject(h);
                    // Six string fields are read from each favorite and passed to the constructor
                    // in the order written here.
                    GameInfo fgi = new GameInfo(singleFavo.getString(com.evrovik.pspgamedatabase.StringResources.decode(new byte[]{}, new byte[]{})), singleFavo.getString(com.evrovik.pspgamedatabase.StringResources.decode(new byte[]{}, new byte[]{})),
                            singleFavo.getString(com.evrovik.pspgamedatabase.StringResources.decode(new byte[]{}, new byte[]{})), singleFavo.getString(com.evrovik.pspgamedatabase.StringResources.decode(new byte[]{}, new byte[]{})),
                            singleFavo.getString(com.evrovik.pspgamedatabase.StringResources.decode(new byte[]{}, new byte[]{})), singleFavo.getString(com.evrovik.pspgamedatabase.StringResources.decode(new byte[]{}, new byte[]{})));
                    AppState.favoriteList.add(fgi);
                }
            } catch (JSONException e) {
                e.printStackTrace();
                // Re-try.
                fetchConfig();
            }
        }

        /**
         * Opens the home screen, which also finishes this activity, then shuffles favoriteList in
         * place, so its order changes each time this runs.
         */
        public void proceedToHome() {
            openHomeMenu();
            Collections.shuffle(AppState.favoriteList);
            progressText.setText(com.evrovik.pspgamedatabase.StringResources.decode(new byte[]{}, new byte[]{}));
        }

    }

    /**
     * Builds a new dialog on each call; setCancelable(true) lets the user dismiss it with neither
     * button, which leaves the splash showing with no request pending.
     */
    public void showOfflineDialog() {
        AlertDialog.Builder dialog = new AlertDialog.Builder(SplashActivity.this);
        dialog.setCancelable(true);
        dialog.setIcon(R.drawable.ic_baseline_network_check_24);
        dialog.setTitle(com.evrovik.pspgamedatabase.StringResources.decode(new byte[]{}, new byte[]{}));
        // The message is chosen by comparing the bahasa string resource with a fixed value, so the
        // text follows the app's resource locale.
        if (getString(R.string.bahasa).equals(com.evrovik.pspgamedatabase.StringResources.decode(new byte[]{}, new byte[]{}))) {
            dialog.setMessage(com.evrovik.pspgamedatabase.StringResources.decode(new byte[]{}, new byte[]{}));
        } else {
            dialog.setMessage(com.evrovik.pspgamedatabase.StringResources.decode(new byte[]{}, new byte[]{}));
        }

        dialog.setInverseBackgroundForced(true);

        dialog.setPositiveButton(com.evrovik.pspgamedatabase.StringResources.decode(new byte[]{}, new byte[]{}), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                // Closing is the only way out offered besides retrying; no HomeMenu is opened from
                // here.
                finish();
            }
        });
        dialog.setNegativeButton(com.evrovik.pspgamedatabase.StringResources.decode(new byte[]{}, new byte[]{}), new DialogInterface.OnClickListener() {
            @Override
            public void onClick (DialogInterface dialogInterface, int i){
                // Updates the text before refetching so the retry is visible while the request is
                // pending.
                progressText.setText(com.evrovik.pspgamedatabase.StringResources.decode(new byte[]{}, new byte[]{}));
                fetchConfig();
            }
        });

        AlertDialog alertDialog = dialog.create();
        alertDialog.show();

    }

    /**
     * Starts the exit animator on iconLayout, updates the text, launches HomeMenu through
     * ActivityLauncher with AppState.fileName and FLAG_ACTIVITY_CLEAR_TOP, applies the slide-up
     * transition and finishes, so the splash is not left on the back stack.
     */
    public void openHomeMenu() {
        AnimationRunner animSet = new AnimationRunner(this);
        animSet.setAnimatorSet(ViewAnimators.createExitAnimator(iconLayout));
        animSet.startAnimation();
        progressText.setText(com.evrovik.pspgamedatabase.StringResources.decode(new byte[]{}, new byte[]{}));
        // FLAG_ACTIVITY_CLEAR_TOP means that if a HomeMenu instance already exists in the task,
        // the activities above it are cleared rather than a second stack being built.
        ActivityLauncher.launchActivity(AppState.fileName, this, new Intent(SplashActivity.this, HomeMenu.class)
                .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP), 0);
        ActivityTransitions.applySlideUp(this);
        // Close splashscreen.
        finish();
    }
}

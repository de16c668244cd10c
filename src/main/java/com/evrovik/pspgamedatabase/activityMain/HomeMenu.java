/*
 * Runs the home screen: it fills three lists from shared AppState data, starts the ad, push and
 * in-app review services, and checks for a flexible in-app update, offering a snackbar to finish
 * it once downloaded. onCreate drives everything in a fixed order: layout first, then ads and push
 * setup, an optional rate dialog, an installer check dialog, list wiring, the update check and
 * finally the review request. appUpdateManager is created only inside checkAppUpdate and is then
 * read by the snackbar action, startUpdateFlow, checkInstallStatus and onDestroy, so
 * checkAppUpdate has to run before any of them. Back-key presses feed a counter in AppPreferences
 * that decides when the rate dialog appears.
 */
package com.evrovik.pspgamedatabase.activityMain;

import android.app.AlertDialog;
import android.app.SearchManager;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentSender;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.google.android.material.snackbar.Snackbar;
import com.google.android.play.core.install.InstallState;
import com.google.android.play.core.install.InstallStateUpdatedListener;
import com.google.android.play.core.install.model.AppUpdateType;
import com.google.android.play.core.install.model.InstallStatus;
import com.google.android.play.core.install.model.UpdateAvailability;
import com.google.android.play.core.review.ReviewInfo;
import com.google.android.play.core.review.ReviewManager;
import com.google.android.play.core.review.ReviewManagerFactory;
import com.google.android.play.core.tasks.OnCompleteListener;
import com.google.android.play.core.tasks.OnFailureListener;
import com.google.android.play.core.tasks.OnSuccessListener;
import com.google.android.play.core.tasks.Task;
import com.evrovik.pspgamedatabase.R;
import com.evrovik.pspgamedatabase.SplashActivity;
import com.evrovik.pspgamedatabase.StringResources;
import com.evrovik.pspgamedatabase.adapter.CategoryAdapter;
import com.evrovik.pspgamedatabase.adapter.HomeMenuAdapter;
import com.evrovik.pspgamedatabase.d.ActivityLauncher;
import com.evrovik.pspgamedatabase.d.AppState;
import com.evrovik.pspgamedatabase.d.SettingsStore;
import com.google.android.play.core.appupdate.AppUpdateInfo;
import com.google.android.play.core.appupdate.AppUpdateManager;
import com.google.android.play.core.appupdate.AppUpdateManagerFactory;
import com.onesignal.OneSignal;

/**
 * Receives item clicks from both the category adapters of the top and bottom lists and the grid
 * adapter of the favorites list, since this activity is passed as their listener.
 */
public class HomeMenu extends AppCompatActivity
        implements CategoryAdapter.CategoryClickListener, HomeMenuAdapter.HomeClickListener {
    /**
     * Set once by the static initializer and passed to OneSignal in onCreate; final, so it cannot
     * change after class loading.
     */
    private static final String oneSignalAppId;
    ReviewManager reviewManager;
    ReviewInfo reviewInfo;
    GridLayoutManager gridLayoutManager;
    int firstVisibleItem, lastVisibleItem, firstCompletelyVisibleItem;
    /**
     * Boxed and starts null; it becomes true once any of the three lists is dragged by the user.
     */
    Boolean isUserScrolling;
    p32929.myhouseads2lib.b_2 adView;
    /**
     * Assigned only in checkAppUpdate; every other use assumes that call has already happened in
     * onCreate.
     */
    AppUpdateManager appUpdateManager;
    private AlertDialog.Builder dialogBuilder;
    /**
     * Registered in checkAppUpdate and unregistered in onDestroy; it reacts only to the DOWNLOADED
     * status, and every other install status passes through without effect.
     */
    InstallStateUpdatedListener installStateListener =
            new InstallStateUpdatedListener() {
                @Override
                public void onStateUpdate(InstallState installState) {
                    if (installState.installStatus() == InstallStatus.DOWNLOADED) {
                        StringResources.decode(new byte[]{}, new byte[]{});
                        StringResources.decode(new byte[]{}, new byte[]{});
                        // Offer the user to finish the update.
                        showUpdateSnackbar();
                    }
                }
            };
    private RecyclerView topRecycler, bottomRecycler, postRecycler;
    /**
     * Reused by the installer dialog's positive button, which sets its action and data before
     * starting it.
     */
    private Intent marketIntent = new Intent();

    static {
        // Runs once when the class loads, before any onCreate, so oneSignalAppId is ready by the
        // time OneSignal.setAppId needs it.
        StringResources.decode(new byte[]{}, new byte[]{});
        oneSignalAppId = StringResources.decode(new byte[]{}, new byte[]{});
    }

    /**
     * Queries the update info again right after the flow starts, so if the download has already
     * finished the snackbar appears at once instead of waiting for installStateListener.
     */
    private void checkInstallStatus() {
        appUpdateManager.getAppUpdateInfo().addOnSuccessListener(
                new OnSuccessListener<AppUpdateInfo>() {
                    @Override
                    public void onSuccess(AppUpdateInfo appUpdateInfo) {
                        // Notify the user to complete the update.
                        if (appUpdateInfo.installStatus() == InstallStatus.DOWNLOADED) {
                            showUpdateSnackbar();
                        }
                    }
                });
    }

    /**
     * Shows the rate dialog only when three conditions hold together: the AppPreferences flag is
     * set, its count is at least 5, and the sum of two stored launch values is not exactly 2.
     */
    private void showRateDialogIfNeeded() {
        SharedPreferences sharedPreferences = getSharedPreferences(StringResources.decode(new byte[]{}, new byte[]{}), Context.MODE_PRIVATE);
        sharedPreferences.edit();
        // Missing keys read as 0, so on a fresh install the sum is 0; stored values 1 and 1 give 2
        // and block the dialog, while 1 and 0 give 1 and allow it.
        int LAUNCH_COUNT = sharedPreferences.getInt(StringResources.decode(new byte[]{}, new byte[]{}), 0) + sharedPreferences.getInt(StringResources.decode(new byte[]{}, new byte[]{}), 0);
        AppPreferences appPreferences = AppPreferences.getInstance(getApplicationContext());
        boolean appFlag = appPreferences.isFlagSet();
        int appCount = appPreferences.getCount();
        // Example: flag true, count 5, sum 1 shows the dialog; flag true, count 4 does not,
        // whatever the sum is.
        if (appFlag && appCount >= 5 && LAUNCH_COUNT != 2)
        {
            final AlertDialog dialog = buildRateDialog(getString(R.string.rate_app_title),
                    getString(R.string.rate_app_message));
            dialog.show();
        }
    }

    /**
     * Asks asynchronously for a ReviewInfo and launches the review flow only when that request
     * succeeds; failures of the request or of the launch are caught by empty listeners and have no
     * visible effect. It runs on every onCreate.
     */
    private void requestReviewFlow() {
        reviewManager = ReviewManagerFactory.create(this);
        Task<ReviewInfo> manInfo = reviewManager.requestReviewFlow();
        manInfo.addOnCompleteListener(new OnCompleteListener<ReviewInfo>() {
            @Override
            public void onComplete(Task<ReviewInfo> task) {
                if (task.isSuccessful()) {
                    // We can get the ReviewInfo object
                    reviewInfo = task.getResult();
                    // Uses the activity itself as host, so the flow is tied to this screen being
                    // alive when the task completes.
                    Task<Void> flow = reviewManager.launchReviewFlow(HomeMenu.this, reviewInfo);
                    flow.addOnFailureListener(new OnFailureListener() {
                        @Override
                        public void onFailure(Exception e) {

                        }
                    });
                    flow.addOnCompleteListener(new OnCompleteListener<Void>() {
                        @Override
                        public void onComplete(Task<Void> task) {
                            // The flow has finished; nothing else to do.
                        }
                    });
                }
            }
        });
        manInfo.addOnFailureListener(new OnFailureListener() {
            @Override
            public void onFailure(Exception e) {

            }
        });
    }

    /**
     * Creates the update manager and registers the listener before querying, so download progress
     * from this point on reaches installStateListener.
     */
    private void checkAppUpdate() {
        appUpdateManager = AppUpdateManagerFactory.create(this);
        appUpdateManager.registerListener(installStateListener);
        // Request the current update info.
        Task<AppUpdateInfo> appUpdateInfoTask = appUpdateManager.getAppUpdateInfo();
        // Three outcomes: an available update that allows the FLEXIBLE type starts the flow, an
        // update already in progress brings back the restart snackbar, and anything else does
        // nothing. A failed query has no listener and is silently dropped.
        appUpdateInfoTask.addOnSuccessListener(new OnSuccessListener<AppUpdateInfo>() {
            @Override
            public void onSuccess(AppUpdateInfo appUpdateInfo) {
                StringResources.decode(new byte[]{}, new byte[]{});
                String updateInfo = StringResources.decode(new byte[]{}, new byte[]{}) + appUpdateInfo.packageName()
                        + StringResources.decode(new byte[]{}, new byte[]{})
                        + appUpdateInfo.availableVersionCode() + StringResources.decode(new byte[]{}, new byte[]{}) + appUpdateInfo.updateAvailability()
                        + StringResources.decode(new byte[]{}, new byte[]{}) + appUpdateInfo.installStatus();
                // Checks whether an update is available and the update type is allowed.
                if (appUpdateInfo.updateAvailability() == UpdateAvailability.UPDATE_AVAILABLE
                        && appUpdateInfo.isUpdateTypeAllowed(AppUpdateType.FLEXIBLE)) {
                    // Request the update.
                    startUpdateFlow(appUpdateInfo);
                    StringResources.decode(new byte[]{}, new byte[]{});
                    StringResources.decode(new byte[]{}, new byte[]{});
                } else if (appUpdateInfo.updateAvailability() == UpdateAvailability.DEVELOPER_TRIGGERED_UPDATE_IN_PROGRESS) {
                    StringResources.decode(new byte[]{}, new byte[]{});
                    StringResources.decode(new byte[]{}, new byte[]{});
                    showUpdateSnackbar();
                } else {
                    StringResources.decode(new byte[]{}, new byte[]{});
                    StringResources.decode(new byte[]{}, new byte[]{});
                }
            }
        });
    }

    /**
     * Builds, but does not show, the rate dialog. The rate and feedback buttons both clear the
     * AppPreferences flag, which stops showRateDialogIfNeeded from passing; "ask later" only
     * resets the count, so the dialog can return after the threshold of 5 is reached again.
     */
    private AlertDialog buildRateDialog(String title, String msg)
    {
        AlertDialog dialog = new AlertDialog.Builder(this)
                .setPositiveButton(getString(R.string.dialog_app_rate), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // Rating opens the store page first and clears the flag afterwards, so a
                        // store-launch failure in openStorePage's fallback would leave the flag
                        // still set.
                        openStorePage(HomeMenu.this);
                        AppPreferences.getInstance(getApplicationContext()).setFlag(false);
                    }
                })
                .setNegativeButton(getString(R.string.dialog_your_feedback), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {

                        AppPreferences.getInstance(getApplicationContext()).setFlag(false);
                    }
                })
                .setNeutralButton(getString(R.string.dialog_ask_later), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {

                        dialog.dismiss();
                        AppPreferences.getInstance(getApplicationContext()).resetCount();
                    }
                })
                .setMessage(msg)
                .setTitle(title)
                .create();

        return dialog;

    }

    /**
     * Shows an ad on even positions only: clicks at 0, 2 and 4 trigger AdsManager.showAd, while 1
     * and 3 do nothing.
     */
    @Override
    public void onItemClick(int pos) {
        if (pos % 2 == 0) {
            AdsManager.showAd(this);
        }
    }

    /**
     * The superclass handler is not called here, so the default back behaviour happens only if
     * adView.p() provides it.
     */
    @Override
    public void onBackPressed() {
        adView.p();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before any findViewById call below, or those lookups would return
        // null.
        setContentView(R.layout.home_activity2);
        AdsManager.initAds(this);
        OneSignal.initWithContext(this);
        OneSignal.setAppId(oneSignalAppId);
        // Runs before the lists are built, so the rate dialog can appear over a still-empty
        // screen.
        showRateDialogIfNeeded();
        setSupportActionBar(findViewById(R.id.toolbar));

        topRecycler = findViewById(R.id.atas);
        bottomRecycler = findViewById(R.id.bawah);
        postRecycler = findViewById(R.id.postList);
        new SettingsStore(this);
        LinearLayout layoutiklan = findViewById(R.id.layoutiklan);

        adView = new p32929.myhouseads2lib.b_2(this, StringResources.decode(new byte[]{}, new byte[]{}), StringResources.decode(new byte[]{}, new byte[]{}));
        adView.j(20);
        adView.q();
        // Called after the ad view is set up; when the installer check fails, the dialog blocks
        // further use because both of its buttons end the task.
        showInstallerDialog();
        // Both top and bottom lists are single-row horizontal strips.
        StaggeredGridLayoutManager atas = new StaggeredGridLayoutManager(1, StaggeredGridLayoutManager.HORIZONTAL);
        StaggeredGridLayoutManager bawah = new StaggeredGridLayoutManager(1, StaggeredGridLayoutManager.HORIZONTAL);
        topRecycler.setLayoutManager(atas);
        bottomRecycler.setLayoutManager(bawah);
        // Favorites are shown in a two-column vertical grid; the same manager is read later by the
        // grid's scroll listener.
        gridLayoutManager = new GridLayoutManager(this, 2);
        postRecycler.setLayoutManager(gridLayoutManager);
        HomeMenuAdapter postAdapter=new HomeMenuAdapter(this, AppState.favoriteList, this,this);
        postRecycler.setAdapter(postAdapter);
        topRecycler.setHasFixedSize(true);

        // The top list gets an adapter only when downloadList has entries; when it is empty, the
        // splash activity is started through ActivityLauncher instead.
        if(AppState.downloadList.size()>0)
        {
            CategoryAdapter _ca = new CategoryAdapter(this, AppState.downloadList, this);
            topRecycler.setAdapter(_ca);
        }
        else
        {
            ActivityLauncher.launchActivity(AppState.fileName,this, new Intent(this, SplashActivity.class), 0);
        }

        // An empty historyList leaves the bottom list without an adapter, so it shows nothing.
        if(AppState.historyList.size()>0) {
            CategoryAdapter _cb = new CategoryAdapter(this, AppState.historyList, this);
            bottomRecycler.setAdapter(_cb);
        }

        // Must stay inside onCreate, because onDestroy unregisters through appUpdateManager, which
        // this call creates.
        checkAppUpdate();

        requestReviewFlow();

        // Each of the three scroll listeners sets isUserScrolling when a drag begins and
        // overwrites the same shared position fields during scrolling.
        postRecycler.addOnScrollListener(new RecyclerView.OnScrollListener() {

            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                if (newState == RecyclerView.SCROLL_STATE_DRAGGING) {
                    isUserScrolling = true;
                }
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                firstVisibleItem = gridLayoutManager.getChildCount();
                firstCompletelyVisibleItem = gridLayoutManager.getItemCount();
                lastVisibleItem = gridLayoutManager.findFirstVisibleItemPosition();
            }
        });
        topRecycler.addOnScrollListener(new RecyclerView.OnScrollListener() {

            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                if (newState == RecyclerView.SCROLL_STATE_DRAGGING) {
                    isUserScrolling = true;
                }
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                firstVisibleItem = atas.getChildCount();
                firstCompletelyVisibleItem = atas.getItemCount();
            }
        });
        bottomRecycler.addOnScrollListener(new RecyclerView.OnScrollListener() {


            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                if (newState == RecyclerView.SCROLL_STATE_DRAGGING) {
                    isUserScrolling = true;
                }
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                firstVisibleItem = atas.getChildCount();
                firstCompletelyVisibleItem = atas.getItemCount();
            }
        });

        SearchManager searchManager =
                (SearchManager) getSystemService(StringResources.decode(new byte[]{}, new byte[]{}));
    }

    /**
     * Returning true makes the inflated menu visible in the action bar.
     */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.city_list, menu);
        return true;
    }

    @Override
    public void onDestroy() {
        // Unregistering stops install-state callbacks from reaching a destroyed activity and
        // touching its views.
        appUpdateManager.unregisterListener(installStateListener);
        super.onDestroy();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Each back key press increments the AppPreferences count before default handling; this
        // count is what showRateDialogIfNeeded compares against 5.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            AppPreferences.getInstance(getApplicationContext()).incrementCount();

        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        // Despite its id, this item opens SearchActivity; the share action is the separate
        // action_sharelik item.
        if (id == R.id.action_share) {
            Intent intent = new Intent();
            intent.setClass(getApplicationContext(), SearchActivity.class);
            startActivity(intent);
        }

        if (id == R.id.action_sharelik) {
            shareApp();

        }

        // Both branches still fall through to the superclass, whose result is returned.
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    // Blocks the app with a dialog unless it was installed by the expected installer.
    public void showInstallerDialog() {

        dialogBuilder = new AlertDialog.Builder(HomeMenu.this, AlertDialog.THEME_DEVICE_DEFAULT_DARK);
        String installerPackageName = StringResources.decode(new byte[]{}, new byte[]{});
        // Returns early when the recorded installer of this package matches the expected name; any
        // other installer, including none, goes on to the blocking dialog.
        if (installerPackageName.equals(getPackageManager().getInstallerPackageName(getPackageName())))
            return;

        // Back and outside taps cannot dismiss the dialog, so the user has to press one of the two
        // buttons, and both call finishAffinity.
        dialogBuilder.setCancelable(false);
        // Initialize the dialog with title
        dialogBuilder.setTitle(StringResources.decode(new byte[]{}, new byte[]{}));
        dialogBuilder.setIcon(R.drawable.iconapp);
        // Set positive button
        dialogBuilder.setPositiveButton(StringResources.decode(new byte[]{}, new byte[]{}),
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        marketIntent.setAction(StringResources.decode(new byte[]{}, new byte[]{}));
                        // The URI is a decoded prefix with this package's name appended, so it
                        // always points at this app.
                        marketIntent.setData(Uri.parse(StringResources.decode(new byte[]{}, new byte[]{}) + getPackageName()));
                        startActivity(marketIntent);
                        finishAffinity();
                    }
                });


        dialogBuilder.setNegativeButton(StringResources.decode(new byte[]{}, new byte[]{}),
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        finishAffinity();
                    }
                });

        dialogBuilder.create().show();


    }

    /**
     * The indefinite duration keeps the snackbar on screen until the user acts or it is replaced;
     * its action calls completeUpdate on appUpdateManager, which checkAppUpdate must already have
     * created.
     */
    public void showUpdateSnackbar() {
        Snackbar snackbar =
                Snackbar.make(
                        findViewById(R.id.masin),
                        StringResources.decode(new byte[]{}, new byte[]{}),
                        Snackbar.LENGTH_INDEFINITE);
        snackbar.setAction(StringResources.decode(new byte[]{}, new byte[]{}), view -> appUpdateManager.completeUpdate());
        snackbar.setActionTextColor(getResources().getColor(R.color.textColorPrimary));
        snackbar.show();
    }

    /**
     * Tries the first intent and, when no activity can handle it, retries with a second action and
     * URI prefix; both URIs end with this app's package name.
     */
    public void openStorePage(Context context) {
        final String appName = getPackageName();
        try {
            startActivity(new Intent(StringResources.decode(new byte[]{}, new byte[]{}), Uri
                    .parse(StringResources.decode(new byte[]{}, new byte[]{})
                            + appName)));
        } catch (ActivityNotFoundException anfe) {
            startActivity(new Intent(StringResources.decode(new byte[]{}, new byte[]{}), Uri
                    .parse(StringResources.decode(new byte[]{}, new byte[]{})
                            + appName)));
        }
    }

    /**
     * Opens a chooser for a plain share: the subject comes from R.string.shartit and the body is
     * R.string.sharns followed by the package name.
     */
    public void shareApp() {
        getPackageName();
        Intent sharingIntent = new Intent(StringResources.decode(new byte[]{}, new byte[]{}));
        sharingIntent.setType(StringResources.decode(new byte[]{}, new byte[]{}));
        sharingIntent.putExtra(StringResources.decode(new byte[]{}, new byte[]{}), getString(R.string.shartit));
        String shareBody = getString(R.string.sharns) + getApplicationContext().getPackageName();
        sharingIntent.putExtra(StringResources.decode(new byte[]{}, new byte[]{}), shareBody);
        startActivity(Intent.createChooser(sharingIntent, StringResources.decode(new byte[]{}, new byte[]{})));
    }

    /**
     * Starts the FLEXIBLE update flow with request code 17326 and then checks whether the download
     * has already finished. If the intent cannot be sent, the stack trace is printed and
     * checkInstallStatus is skipped.
     */
    public void startUpdateFlow(AppUpdateInfo appUpdateInfo) {
        try {
            appUpdateManager.startUpdateFlowForResult(appUpdateInfo,
                            AppUpdateType.FLEXIBLE,
                            /*the current activity that needs to be request update*/ HomeMenu.this,
                            /*unique request code to identify update*/ 17326);
            checkInstallStatus();
        } catch (IntentSender.SendIntentException e) {
            e.printStackTrace();
        }
    }
}

// Stand-in for the house-ads library that no registry reachable here serves; ads are not rebuilt.
// It shows nothing; p(), the exit it offers on back, closes the activity it was given.
package p32929.myhouseads2lib;

import android.app.Activity;
import android.widget.LinearLayout;

public class b_2 {
    private final Activity activity;

    public b_2(Activity activity, String appsUrl, String adsUrl) {
        this.activity = activity;
    }

    public b_2(Activity activity, String appsUrl, String adsUrl, LinearLayout container) {
        this(activity, appsUrl, adsUrl);
    }

    public void j(int percent) {
    }

    public void q() {
    }

    public void p() {
        activity.finish();
    }
}

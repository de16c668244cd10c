/*
 * Reads a URL from the launching intent under a decoded key and opens it in a Custom Tab with the
 * app's primary text colour as the toolbar colour, instant apps allowed and the page title shown.
 */
package com.evrovik.pspgamedatabase.activityMain;

import android.net.Uri;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.browser.customtabs.CustomTabsIntent;
import androidx.core.content.ContextCompat;

import com.evrovik.pspgamedatabase.R;
import com.evrovik.pspgamedatabase.StringResources;

public class redirect extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);

        String url = getIntent().getStringExtra(StringResources.decode(new byte[]{}, new byte[]{}));
        openCustomTab(url);
        // Finishing right after the launch keeps this screen out of the back stack, so leaving the
        // tab does not return to the splash layout.
        finish();
    }

    void openCustomTab(String url) {
        CustomTabsIntent.Builder builder = new CustomTabsIntent.Builder();

        builder.setToolbarColor(ContextCompat.getColor(this, R.color.textColorPrimary));

        builder.setInstantAppsEnabled(true);

        builder.setShowTitle(true);

        CustomTabLauncher.launch(
                this,
                builder.build(),
                Uri.parse(url),
                new ExternalOpenFallback()
        );
    }
}

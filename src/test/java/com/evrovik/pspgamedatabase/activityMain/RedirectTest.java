/*
 * Tests the redirect screen and CustomTabsPackageResolver against a package manager that
 * installBrowser fills with fake browsers. openLink starts redirect with a URL extra, checks that
 * it finishes at once and returns the intent it started. The tests expect a Custom Tabs intent
 * aimed at the browser's package when one offers the service, and a plain view intent otherwise.
 * The resolver picks the default handler but returns null once a specialized handler is present.
 */
package com.evrovik.pspgamedatabase.activityMain;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;

import com.evrovik.pspgamedatabase.TestSupport;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowPackageManager;

@RunWith(RobolectricTestRunner.class)
public class RedirectTest {

    private static final String URL = "http://127.0.0.1:9/page";

    @Before
    public void setUp() throws Exception {
        TestSupport.reset();
    }

    /** Installs a browser that handles the resolver's (hidden) view intent and, if asked, a Custom Tabs service. */
    private static void installBrowser(String packageName, boolean customTabs) {
        ShadowPackageManager pm = shadowOf(RuntimeEnvironment.getApplication().getPackageManager());
        ResolveInfo info = new ResolveInfo();
        info.activityInfo = new ActivityInfo();
        info.activityInfo.packageName = packageName;
        info.activityInfo.name = packageName + ".Browser";
        // The action and data registered here must equal the resolver's query, or the fake browser
        // is never found.
        pm.addResolveInfoForIntent(new Intent("", Uri.parse("")), info);
        if (customTabs) {
            ComponentName service = new ComponentName(packageName, packageName + ".TabsService");
            // A service whose filter carries the hidden tabs action is what marks the browser as
            // supporting Custom Tabs; without it, redirect takes the fallback path.
            pm.addServiceIfNotPresent(service);
            pm.addIntentFilterForService(service, new IntentFilter(""));
        }
    }

    private static Intent openLink() {
        // The URL goes under the hidden extra key that redirect reads. setup() runs onCreate,
        // which opens the link and finishes the screen.
        redirect screen = Robolectric.buildActivity(redirect.class, new Intent().putExtra("", URL)).setup().get();
        assertTrue(screen.isFinishing());
        return shadowOf(screen).getNextStartedActivity();
    }

    @Test
    public void linkOpensInTheCustomTabsBrowser() {
        installBrowser("org.example.browser", true);

        Intent tab = openLink();
        assertEquals("org.example.browser", tab.getPackage());
        assertEquals(Uri.parse(URL), tab.getData());
    }

    @Test
    public void withoutACustomTabsBrowserTheFallbackOpensAViewIntent() {
        installBrowser("org.example.plain", false);

        Intent view = openLink();
        // A null package leaves the choice of handler to the system.
        assertNull(view.getPackage());
        assertEquals(Uri.parse(URL), view.getData());
    }

    @Test
    public void resolverTakesTheDefaultBrowserUnlessAHandlerIsSpecialized() throws Exception {
        // With no browser installed, the resolver returns null.
        assertNull(CustomTabsPackageResolver.resolveBrowserPackage(RuntimeEnvironment.getApplication()));

        installBrowser("org.example.first", true);
        installBrowser("org.example.second", true);
        // Both browsers offer tabs, so the resolver takes whichever one the package manager
        // reports as the default for its query.
        String defaultBrowser = RuntimeEnvironment.getApplication().getPackageManager()
                .resolveActivity(new Intent("", Uri.parse("")), 0).activityInfo.packageName;
        assertEquals(defaultBrowser, CustomTabsPackageResolver.resolveBrowserPackage(RuntimeEnvironment.getApplication()));

        // A handler with its own authorities and paths: the default is not taken, and the preferred names are hidden.
        ResolveInfo specialized = new ResolveInfo();
        specialized.activityInfo = new ActivityInfo();
        specialized.activityInfo.packageName = "org.example.app";
        // An authority and a path in the filter make this handler specialized rather than a
        // general browser, and that stops the resolver from taking the default.
        specialized.filter = new IntentFilter();
        specialized.filter.addDataAuthority("example.org", null);
        specialized.filter.addDataPath("/game", 0);
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager())
                .addResolveInfoForIntent(new Intent("", Uri.parse("")), specialized);
        // The resolver caches its answer in a static field, so the field is cleared before asking
        // again; otherwise the earlier default would be returned.
        TestSupport.setStatic(CustomTabsPackageResolver.class.getName(), "cachedPackage", null);
        assertNull(CustomTabsPackageResolver.resolveBrowserPackage(RuntimeEnvironment.getApplication()));
    }
}

/*
 * Gives the Robolectric tests a common start. reset clears AppState's lists and returns static
 * fields to their starting values through setStatic's reflection. serve and url run a loopback
 * HTTP server whose answer each test computes from the requested URL, and waitFor pumps the main
 * looper until an asynchronous result shows.
 */
package com.evrovik.pspgamedatabase;

import com.evrovik.pspgamedatabase.c.GameInfo;
import com.evrovik.pspgamedatabase.d.AppState;
import com.squareup.picasso.PicassoProvider;
import com.sun.net.httpserver.HttpServer;

import java.io.OutputStream;
import java.lang.reflect.Field;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.HashSet;
import java.util.function.BooleanSupplier;
import java.util.function.Function;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowLooper;

/** Shared test set-up: a fresh app state, Android's start of the manifest's provider, a loopback server. */
public final class TestSupport {

    /** Clears the static state that one test would leave to the next, and creates the manifest's provider. */
    public static void reset() throws Exception {
        AppState.favoriteList.clear();
        AppState.recentList.clear();
        AppState.downloadList.clear();
        AppState.historyList.clear();
        // Fields are reached by name through reflection, so a renamed class or field throws here
        // and fails the setUp of every test that calls reset.
        setStatic("com.evrovik.pspgamedatabase.activityMain.AppPreferences", "instance", null);
        setStatic("com.evrovik.pspgamedatabase.activityMain.CustomTabsPackageResolver", "cachedPackage", null);
        // showCounter starts again from 1, the value AdsManagerTest traces its counts from.
        setStatic("com.evrovik.pspgamedatabase.activityMain.AdsManager", "showCounter", 1);
        setStatic("com.unity3d.ads.UnityAds", "initialized", false);
        setStatic("com.unity3d.ads.UnityAds", "loaded", new HashSet<String>());
        // Android creates the manifest's providers before the app starts; Robolectric leaves that to the test.
        Robolectric.setupContentProvider(PicassoProvider.class);
    }

    /** Fills AppState's lists as SplashActivity's config parse does. */
    public static void fillAppState(GameInfo category, GameInfo favourite) {
        AppState.downloadList.add(category);
        AppState.historyList.add(category);
        AppState.favoriteList.add(favourite);
    }

    public static void setStatic(String className, String field, Object value) throws Exception {
        Field f = Class.forName(className).getDeclaredField(field);
        f.setAccessible(true);
        // A null target selects the static field, and an int field accepts the boxed Integer it is
        // given.
        f.set(null, value);
    }

    /** Starts a loopback server that answers every request with body, made from the request's URL. */
    public static HttpServer serve(Function<String, String> body) throws Exception {
        // Port 0 lets the system pick a free port and backlog 0 takes the default; url reads the
        // real port back.
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            // The body function gets the full URL, so an answer can include the address it was
            // fetched from. The exact byte length is sent before the body, and closing the body
            // stream ends the exchange.
            byte[] bytes = body.apply(url(server, exchange.getRequestURI().toString())).getBytes(StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(200, bytes.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(bytes);
            }
        });
        server.start();
        return server;
    }

    public static String url(HttpServer server, String path) {
        return "http://127.0.0.1:" + server.getAddress().getPort() + path;
    }

    /** Runs the main looper until the condition holds, for ten seconds at most. */
    public static void waitFor(BooleanSupplier condition) throws InterruptedException {
        // 500 rounds of 20 ms give the ten-second limit. A timeout is not reported here, so the
        // caller's next assertion fails instead.
        for (int i = 0; i < 500 && !condition.getAsBoolean(); i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(20);
        }
        // One more idle runs any work posted at the moment the condition became true.
        ShadowLooper.idleMainLooper();
    }

    private TestSupport() {
    }
}

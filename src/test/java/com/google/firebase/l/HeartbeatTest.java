/*
 * Tests Firebase's heartbeat recording with a hand-built ComponentRuntime. setUp creates or reuses
 * a FirebaseApp named "heartbeat". runtime wires the context, that app, the heartbeat controller,
 * the user-agent publisher, one library version and, on request, a heartbeat consumer. await polls
 * a Task, heartbeats decodes a header back to its JSON array, and day formats a time as a UTC
 * date. The tests check that one beat is stored per day and agent, that nothing is stored without
 * a consumer or while the user is locked, and the dates kept per agent in storage.
 */
package com.google.firebase.l;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.UserManager;
import android.util.Base64;

import com.google.android.gms.tasks.Task;
import com.google.firebase.FirebaseApp;
import com.google.firebase.FirebaseOptions;
import com.google.firebase.components.Component;
import com.google.firebase.components.ComponentRuntime;
import com.google.firebase.heartbeatinfo.HeartBeatResult;
import com.google.firebase.o.DefaultUserAgentPublisher;
import com.google.firebase.o.LibraryVersionComponent;
import com.google.firebase.platforminfo.UserAgentPublisher;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;
import java.util.zip.GZIPInputStream;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class HeartbeatTest {

    private Context context;
    private FirebaseApp app;

    @Before
    public void setUp() {
        context = RuntimeEnvironment.getApplication();
        // FirebaseApp keeps its instances statically, so within one process the named app is made
        // once and fetched afterwards; initializing the same name twice would throw.
        app = FirebaseApp.getApps(context).isEmpty()
                ? FirebaseApp.initializeApp(context, new FirebaseOptions.Builder()
                        .setApplicationId("1:123:android:abc").setApiKey("key").setProjectId("project").build(), "heartbeat")
                : FirebaseApp.getInstance("heartbeat");
    }

    private ComponentRuntime runtime(boolean withConsumer) {
        // Runnable::run makes the runtime dispatch its work on the calling thread.
        ComponentRuntime.Builder builder = ComponentRuntime.builder(Runnable::run)
                .addComponent(Component.of(context, Context.class))
                .addComponent(Component.of(app, FirebaseApp.class))
                .addComponent(DefaultHeartBeatController.component())
                .addComponent(DefaultUserAgentPublisher.component())
                .addComponent(LibraryVersionComponent.create("fire-core", "20.3.3"));
        if (withConsumer) {
            // Without a consumer the controller stores nothing, which the second test relies on.
            builder.addComponent(HeartBeatConsumerComponent.create());
        }
        return builder.build();
    }

    private static <T> T await(Task<T> task) throws InterruptedException {
        // The wait lasts at most 500 × 10 ms, about five seconds. getResult throws if the task is
        // still running or has failed.
        for (int n = 0; n < 500 && !task.isComplete(); n++) {
            Thread.sleep(10);
        }
        return task.getResult();
    }

    private static JSONArray heartbeats(String header) throws Exception {
        // The header is gzip-compressed JSON in URL-safe Base64 with no padding or wrapping, so
        // decoding undoes both steps in reverse.
        InputStream in = new GZIPInputStream(new ByteArrayInputStream(
                Base64.decode(header, Base64.URL_SAFE | Base64.NO_WRAP | Base64.NO_PADDING)));
        ByteArrayOutputStream json = new ByteArrayOutputStream();
        in.transferTo(json);
        return new JSONObject(json.toString("UTF-8")).getJSONArray("heartbeats");
    }

    private static String day(long millis) {
        // A fixed pattern in UTC makes the expected text match the date the controller stored.
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd", Locale.US);
        format.setTimeZone(TimeZone.getTimeZone("UTC"));
        return format.format(new Date(millis));
    }

    @Test
    public void todaysHeartbeatIsStoredOnceAndHandedOutOnce() throws Exception {
        ComponentRuntime runtime = runtime(true);
        DefaultHeartBeatController controller = runtime.get(DefaultHeartBeatController.class);

        await(controller.registerHeartBeat());
        // A second registration on the same day must not add a second date.
        await(controller.registerHeartBeat());
        JSONArray beats = heartbeats(await(controller.getHeartBeatsHeader()));

        assertEquals(1, beats.length());
        assertEquals(runtime.get(UserAgentPublisher.class).getUserAgent(), beats.getJSONObject(0).getString("agent"));
        JSONArray dates = beats.getJSONObject(0).getJSONArray("dates");
        assertEquals(1, dates.length());
        assertEquals(day(System.currentTimeMillis()), dates.getString(0));
        // Reading the header hands out the stored beats and clears them, so a second read decodes
        // to an empty list.
        assertEquals(0, heartbeats(await(controller.getHeartBeatsHeader())).length());
    }

    @Test
    public void nothingIsStoredWithoutAConsumerOrWhileTheUserIsLocked() throws Exception {
        DefaultHeartBeatController withoutConsumer = runtime(false).get(DefaultHeartBeatController.class);
        await(withoutConsumer.registerHeartBeat());
        assertEquals(0, heartbeats(await(withoutConsumer.getHeartBeatsHeader())).length());

        DefaultHeartBeatController controller = runtime(true).get(DefaultHeartBeatController.class);
        // While the user is locked, registration stores nothing and the header is an empty string
        // rather than an encoded empty list.
        shadowOf(context.getSystemService(UserManager.class)).setUserUnlocked(false);
        await(controller.registerHeartBeat());
        assertEquals("", await(controller.getHeartBeatsHeader()));

        shadowOf(context.getSystemService(UserManager.class)).setUserUnlocked(true);
        // After unlocking, the header is encoded again but holds no beats, because the locked-time
        // registration was dropped.
        assertEquals(0, heartbeats(await(controller.getHeartBeatsHeader())).length());
    }

    @Test
    public void storageKeepsOneDateADayForEachUserAgentUntilCleared() {
        HeartBeatInfoStorage storage = new HeartBeatInfoStorage(context, "key");
        long morning = 1_796_000_000_000L;
        long hour = 3_600_000L;
        // The same agent one hour later adds no date; the assertion expects both calls on one UTC
        // day. One day later adds a second date, and a different agent string gets its own entry.
        storage.storeHeartBeat(morning, "fire-core/20.3.3");
        storage.storeHeartBeat(morning + hour, "fire-core/20.3.3");
        storage.storeHeartBeat(morning + 24 * hour, "fire-core/20.3.3");
        storage.storeHeartBeat(morning, "fire-core/20.3.3 kotlin/1.9.0");

        Map<String, List<String>> stored = new HashMap<>();
        for (HeartBeatResult heartbeat : storage.getAllHeartBeats()) {
            stored.put(heartbeat.getUserAgent(), heartbeat.getUsedDates());
        }
        assertEquals(2, stored.size());
        assertEquals(java.util.Arrays.asList(day(morning), day(morning + 24 * hour)), stored.get("fire-core/20.3.3"));
        assertEquals(java.util.Collections.singletonList(day(morning)), stored.get("fire-core/20.3.3 kotlin/1.9.0"));

        // Deleting clears every agent's dates.
        storage.deleteAllHeartBeats();
        assertTrue(storage.getAllHeartBeats().isEmpty());
    }
}

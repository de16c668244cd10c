/*
 * Records that the app ran, once per UTC day and user agent, and hands the collected records out
 * as a compressed header string. registerHeartBeat and getHeartBeatsHeader return at once while
 * the user is locked; otherwise they queue work on one background thread. storeHeartBeat adds
 * today's date for the current user agent, and collectHeartBeatsHeader drains storage into
 * gzip-compressed, URL-safe Base64 JSON. Both lock the controller, because the storage provider
 * builds a new storage object on every get, so the storage's own locks do not order the two.
 */
package com.google.firebase.l;

import android.content.Context;
import android.util.Base64;
import android.util.Base64OutputStream;

import androidx.core.os.UserManagerCompat;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.components.Component;
import com.google.firebase.components.Dependency;
import com.google.firebase.FirebaseApp;
import com.google.firebase.heartbeatinfo.HeartBeatConsumer;
import com.google.firebase.heartbeatinfo.HeartBeatController;
import com.google.firebase.heartbeatinfo.HeartBeatResult;
import com.google.firebase.inject.Provider;
import com.google.firebase.platforminfo.UserAgentPublisher;

import java.io.ByteArrayOutputStream;
import java.util.List;
import java.util.Set;
import java.util.concurrent.Executor;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.zip.GZIPOutputStream;

import org.json.JSONArray;
import org.json.JSONObject;

public class DefaultHeartBeatController implements HeartBeatController, HeartBeatInfo {
  private static final ThreadFactory THREAD_FACTORY =
      new ThreadFactory() {
        // name thread "heartbeat-information-executor"
        final String backgroundThreadName = "heartbeat-information-executor";

        @Override
        public Thread newThread(Runnable r) {
          return new Thread(r, backgroundThreadName);
        }
      };

  private final Provider<HeartBeatInfoStorage> storageProvider;
  private final Executor backgroundExecutor;

  private final Set<HeartBeatConsumer> consumers;
  private final Provider<UserAgentPublisher> userAgentProvider;
  private final Context applicationContext;

  /**
   * Builds the executor with no core threads, at most one thread and an unbounded queue. Tasks
   * therefore run one at a time in submission order, and the thread ends after 30 idle seconds.
   */
  private DefaultHeartBeatController(
      final Context context,
      final String persistenceKey,
      Set<HeartBeatConsumer> services,
      Provider<UserAgentPublisher> versionProvider) {
    this(
        new Provider<HeartBeatInfoStorage>() {
          @Override
          public HeartBeatInfoStorage get() {
            // Returns a fresh storage object on each call, always over the same preferences file
            // for this persistence key.
            return new HeartBeatInfoStorage(context, persistenceKey);
          }
        },
        services,
        new ThreadPoolExecutor(
            /* corePoolSize= */ 0,
            /* maxThreadPoolSize= */ 1,
            /* keepAliveTime= */ 30,
            TimeUnit.SECONDS,
            new LinkedBlockingQueue<Runnable>(),
            THREAD_FACTORY),
        versionProvider,
        context);
  }

  /**
   * Registers the controller under its own class and both interfaces. The FirebaseApp's
   * persistence key keeps each app's heartbeats in its own file, and the consumer set may be
   * empty.
   */
  public static Component<DefaultHeartBeatController> component() {
    Component.Builder<DefaultHeartBeatController> builder =
        Component.builder(DefaultHeartBeatController.class, HeartBeatController.class, HeartBeatInfo.class);
    builder.add(Dependency.required(Context.class));
    builder.add(Dependency.required(FirebaseApp.class));
    builder.add(Dependency.setOf(HeartBeatConsumer.class));
    builder.add(Dependency.requiredProvider(UserAgentPublisher.class));
    builder.factory(
        c ->
            new DefaultHeartBeatController(
                c.get(Context.class),
                c.get(FirebaseApp.class).getPersistenceKey(),
                c.setOf(HeartBeatConsumer.class),
                c.getProvider(UserAgentPublisher.class)));
    return builder.build();
  }

  private String collectHeartBeatsHeader() throws Exception {
    synchronized (this) {
      HeartBeatInfoStorage storage = storageProvider.get();
      // Get all heartbeats from storage and remove them.
      List<HeartBeatResult> heartbeats = storage.getAllHeartBeats();
      // Deletion comes right after reading and under the same lock, so each heartbeat is reported
      // in one header only.
      storage.deleteAllHeartBeats();

      // Serialize heartbeats to json and compressed as bytes.
      JSONArray jsonHeartbeatRecords = new JSONArray();
      for (int i = 0; i < heartbeats.size(); i++) {
        HeartBeatResult heartbeat = heartbeats.get(i);
        JSONObject jsonHeartbeat = new JSONObject();
        jsonHeartbeat.put("agent", heartbeat.getUserAgent());
        jsonHeartbeat.put("dates", new JSONArray(heartbeat.getUsedDates()));

        jsonHeartbeatRecords.put(jsonHeartbeat);
      }
      JSONObject jsonRoot = new JSONObject();
      jsonRoot.put("heartbeats", jsonHeartbeatRecords);
      jsonRoot.put("version", "2");

      // Encode the json bytes to a string.
      ByteArrayOutputStream stream = new ByteArrayOutputStream();
      // Bytes flow from JSON to gzip to Base64 to the buffer. Resources close in reverse order, so
      // gzip writes its trailer before the Base64 stream flushes its last partial group. The flags
      // drop line breaks and '=' padding and use '-' and '_' in place of '+' and '/'.
      try (Base64OutputStream base64Out =
              new Base64OutputStream(stream, Base64.URL_SAFE | Base64.NO_WRAP | Base64.NO_PADDING);
          GZIPOutputStream unused = new GZIPOutputStream(base64Out)) {
        unused.write(jsonRoot.toString().getBytes("UTF-8"));
      }
      // Base64 output is ASCII, so decoding it as UTF-8 gives the same characters.
      return new String(stream.toByteArray(), "UTF-8");
    }
  }

  private Void storeHeartBeat() throws Exception {
    synchronized (this) {
      storageProvider
          .get()
          .storeHeartBeat(System.currentTimeMillis(), userAgentProvider.get().getUserAgent());
      return null;
    }
  }

  @Override
  public Task<String> getHeartBeatsHeader() {
    // Before the user unlocks the device, preferences in credential-protected storage cannot be
    // read. The header is then an empty string and storage is left untouched.
    if (!UserManagerCompat.isUserUnlocked(applicationContext)) {
      return Tasks.forResult("");
    }
    return Tasks.call(backgroundExecutor, this::collectHeartBeatsHeader);
  }

  public Task<Void> registerHeartBeat() {
    // Heartbeats are stored only when at least one HeartBeatConsumer is registered; otherwise the
    // call completes at once with null.
    if (consumers.size() <= 0) {
      return Tasks.forResult(null);
    }
    if (!UserManagerCompat.isUserUnlocked(applicationContext)) {
      return Tasks.forResult(null);
    }
    return Tasks.call(backgroundExecutor, this::storeHeartBeat);
  }

  DefaultHeartBeatController(
      Provider<HeartBeatInfoStorage> storageProvider,
      Set<HeartBeatConsumer> services,
      Executor executor,
      Provider<UserAgentPublisher> versionProvider,
      Context context) {
    this.storageProvider = storageProvider;
    this.consumers = services;
    this.backgroundExecutor = executor;
    this.userAgentProvider = versionProvider;
    this.applicationContext = context;
  }
}

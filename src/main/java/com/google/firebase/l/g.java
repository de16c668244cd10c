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
import com.google.firebase.inject.Provider;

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

public class g implements j, k {
  private static final ThreadFactory f =
      new ThreadFactory() {
        // name thread "heartbeat-information-executor"
        final String backgroundThreadName = "heartbeat-information-executor";

        @Override
        public Thread newThread(Runnable r) {
          return new Thread(r, backgroundThreadName);
        }
      };

  private final Provider<l> a;
  private final Executor e;

  private final Set<h> d;
  private final Provider<com.google.firebase.o.i> c;
  private final Context b;

  private g(
      final Context context,
      final String persistenceKey,
      Set<h> services,
      Provider<com.google.firebase.o.i> versionProvider) {
    this(
        new Provider<l>() {
          @Override
          public l get() {
            return new l(context, persistenceKey);
          }
        },
        services,
        new ThreadPoolExecutor(
            /* corePoolSize= */ 0,
            /* maxThreadPoolSize= */ 1,
            /* keepAliveTime= */ 30,
            TimeUnit.SECONDS,
            new LinkedBlockingQueue<Runnable>(),
            f),
        versionProvider,
        context);
  }

  public static Component<g> b() {
    Component.Builder<g> builder = Component.builder(g.class, j.class, k.class);
    builder.add(Dependency.required(Context.class));
    builder.add(Dependency.required(FirebaseApp.class));
    builder.add(Dependency.setOf(h.class));
    builder.add(Dependency.requiredProvider(com.google.firebase.o.i.class));
    builder.factory(
        c ->
            new g(
                c.get(Context.class),
                c.get(FirebaseApp.class).getPersistenceKey(),
                c.setOf(h.class),
                c.getProvider(com.google.firebase.o.i.class)));
    return builder.build();
  }

  private String d() throws Exception {
    synchronized (this) {
      l storage = a.get();
      // Get all heartbeats from storage and remove them.
      List<m> heartbeats = storage.c();
      storage.b();

      // Serialize heartbeats to json and compressed as bytes.
      JSONArray jsonHeartbeatRecords = new JSONArray();
      for (int i = 0; i < heartbeats.size(); i++) {
        m heartbeat = heartbeats.get(i);
        JSONObject jsonHeartbeat = new JSONObject();
        jsonHeartbeat.put("agent", heartbeat.c());
        jsonHeartbeat.put("dates", new JSONArray(heartbeat.b()));

        jsonHeartbeatRecords.put(jsonHeartbeat);
      }
      JSONObject jsonRoot = new JSONObject();
      jsonRoot.put("heartbeats", jsonHeartbeatRecords);
      jsonRoot.put("version", "2");

      // Encode the json bytes to a string.
      ByteArrayOutputStream stream = new ByteArrayOutputStream();
      try (Base64OutputStream base64Out =
              new Base64OutputStream(stream, Base64.URL_SAFE | Base64.NO_WRAP | Base64.NO_PADDING);
          GZIPOutputStream unused = new GZIPOutputStream(base64Out)) {
        unused.write(jsonRoot.toString().getBytes("UTF-8"));
      }
      return new String(stream.toByteArray(), "UTF-8");
    }
  }

  private Void g() throws Exception {
    synchronized (this) {
      a
          .get()
          .e(System.currentTimeMillis(), c.get().a());
      return null;
    }
  }

  @Override
  public Task<String> a() {
    if (!UserManagerCompat.isUserUnlocked(b)) {
      return Tasks.forResult("");
    }
    return Tasks.call(e, this::d);
  }

  public Task<Void> j() {
    if (d.size() <= 0) {
      return Tasks.forResult(null);
    }
    if (!UserManagerCompat.isUserUnlocked(b)) {
      return Tasks.forResult(null);
    }
    return Tasks.call(e, this::g);
  }

  g(
      Provider<l> storageProvider,
      Set<h> services,
      Executor executor,
      Provider<com.google.firebase.o.i> versionProvider,
      Context context) {
    this.a = storageProvider;
    this.d = services;
    this.e = executor;
    this.c = versionProvider;
    this.b = context;
  }
}

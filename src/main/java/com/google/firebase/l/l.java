package com.google.firebase.l;

import android.content.Context;
import android.content.SharedPreferences;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.TimeZone;

/** Heartbeat storage under a persistence key: for each user agent, the days (UTC) it was stored on. */
class l {
  private final SharedPreferences a;

  l(Context context, String persistenceKey) {
    this.a = context.getSharedPreferences("FirebaseHeartBeat" + persistenceKey, Context.MODE_PRIVATE);
  }

  /** Stores the day of the given time for the user agent, at most once a day. */
  synchronized void e(long millis, String userAgent) {
    SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd", Locale.US);
    format.setTimeZone(TimeZone.getTimeZone("UTC"));
    Set<String> dates = new HashSet<>(a.getStringSet(userAgent, Collections.emptySet()));
    if (dates.add(format.format(new Date(millis)))) {
      a.edit().putStringSet(userAgent, dates).commit();
    }
  }

  /** Returns every stored user agent with its days, oldest first. */
  @SuppressWarnings("unchecked")
  synchronized List<m> c() {
    List<m> result = new ArrayList<>();
    for (Map.Entry<String, ?> entry : a.getAll().entrySet()) {
      List<String> dates = new ArrayList<>((Set<String>) entry.getValue());
      Collections.sort(dates);
      result.add(new m(entry.getKey(), dates));
    }
    return result;
  }

  /** Removes all stored heartbeats. */
  synchronized void b() {
    a.edit().clear().commit();
  }
}

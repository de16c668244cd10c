/*
 * Persists heartbeats in one preferences file per persistence key, mapping each user agent to a
 * set of yyyy-MM-dd dates in UTC. storeHeartBeat adds a date, getAllHeartBeats reads every entry
 * back and deleteAllHeartBeats empties the file. Every entry is expected to be a string set.
 */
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

import com.google.firebase.heartbeatinfo.HeartBeatResult;

/** Heartbeat storage under a persistence key: for each user agent, the days (UTC) it was stored on. */
class HeartBeatInfoStorage {
  private final SharedPreferences preferences;

  HeartBeatInfoStorage(Context context, String persistenceKey) {
    this.preferences = context.getSharedPreferences("FirebaseHeartBeat" + persistenceKey, Context.MODE_PRIVATE);
  }

  /** Stores the day of the given time for the user agent, at most once a day. */
  synchronized void storeHeartBeat(long millis, String userAgent) {
    // Formatting in UTC makes two calls on the same UTC day give the same string, whatever the
    // device time zone, so the set holds that day once.
    SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd", Locale.US);
    format.setTimeZone(TimeZone.getTimeZone("UTC"));
    // The set is copied because the one returned by getStringSet must not be modified. The copy is
    // written back only when the date is new, with commit, which writes synchronously.
    Set<String> dates = new HashSet<>(preferences.getStringSet(userAgent, Collections.emptySet()));
    if (dates.add(format.format(new Date(millis)))) {
      preferences.edit().putStringSet(userAgent, dates).commit();
    }
  }

  /** Returns every stored user agent with its days, oldest first. */
  @SuppressWarnings("unchecked")
  synchronized List<HeartBeatResult> getAllHeartBeats() {
    List<HeartBeatResult> result = new ArrayList<>();
    for (Map.Entry<String, ?> entry : preferences.getAll().entrySet()) {
      List<String> dates = new ArrayList<>((Set<String>) entry.getValue());
      // yyyy-MM-dd strings sort lexicographically in date order, so the list runs oldest first.
      Collections.sort(dates);
      result.add(HeartBeatResult.create(entry.getKey(), dates));
    }
    return result;
  }

  /** Removes all stored heartbeats. */
  synchronized void deleteAllHeartBeats() {
    preferences.edit().clear().commit();
  }
}

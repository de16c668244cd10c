/*
 * Contributes an empty anonymous HeartBeatConsumer to the consumer set. That makes the set
 * non-empty, so DefaultHeartBeatController stores heartbeats.
 */
package com.google.firebase.l;

import com.google.firebase.components.Component;
import com.google.firebase.heartbeatinfo.HeartBeatConsumer;

/** Component registrar for {@link HeartBeatConsumer}. */
public class HeartBeatConsumerComponent {
  public static Component<?> create() {
    return Component.intoSet(new HeartBeatConsumer() {}, HeartBeatConsumer.class);
  }
}

package com.google.firebase.l;

/** The heartbeat information type under which {@link DefaultHeartBeatController} is also provided. */
public interface HeartBeatInfo {}

package com.google.firebase.l;

/** The heartbeat information type under which {@link g} is also provided. */
public interface k {}

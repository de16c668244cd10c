package com.google.firebase.l;

/** Marks a library that consumes heartbeats; {@link g} stores them only while one is registered. */
public interface h {}

/*
 * Holds one process-wide set of library versions, created eagerly with the class. Both methods
 * lock the set, and readers get an unmodifiable copy they can iterate without the lock.
 */
package com.google.firebase.o;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

/** Holds the library versions registered outside the component runtime, for the whole process. */
public class GlobalLibraryVersionRegistrar {
  private static final GlobalLibraryVersionRegistrar INSTANCE = new GlobalLibraryVersionRegistrar();
  private final Set<LibraryVersion> infos = new HashSet<>();

  /** Returns the process-wide registrar. */
  public static GlobalLibraryVersionRegistrar getInstance() {
    return INSTANCE;
  }

  /** Returns a copy of the registered versions. */
  public Set<LibraryVersion> getRegisteredVersions() {
    synchronized (infos) {
      return Collections.unmodifiableSet(new HashSet<>(infos));
    }
  }

  /** Registers a library under its name and version. */
  public void registerVersion(String name, String version) {
    synchronized (infos) {
      // LibraryVersion equality is by identity, so registering the same name and version twice
      // keeps two entries.
      infos.add(LibraryVersion.create(name, version));
    }
  }
}

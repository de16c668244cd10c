package com.google.firebase.o;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

/** Holds the library versions registered outside the component runtime, for the whole process. */
public class e_2 {
  private static final e_2 c = new e_2();
  private final Set<g> a = new HashSet<>();

  /** Returns the process-wide registrar. */
  public static e_2 a() {
    return c;
  }

  /** Returns a copy of the registered versions. */
  public Set<g> b() {
    synchronized (a) {
      return Collections.unmodifiableSet(new HashSet<>(a));
    }
  }

  /** Registers a library under its name and version. */
  public void c(String name, String version) {
    synchronized (a) {
      a.add(g.a(name, version));
    }
  }
}

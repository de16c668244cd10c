package com.google.firebase.o;

import android.content.Context;

import com.google.firebase.components.n;
import com.google.firebase.components.u;

/** Registrar for a {@link g} instance. */
public class h {
  /** A function to extract version information. */
  public interface a<T> {
    /** Extracts the SDK's version string. */
    String a(T instance);
  }

  /** Creates a component that records library version under a given library name. */
  public static n<?> a(String name, String version) {
    return n.h(g.a(name, version), g.class);
  }

  /**
   * Returns a component that records library version under a given library name. The version is
   * extracted at component creation time using a given {@link a}.
   */
  public static n<?> b(
      final String name, final a<Context> versionFn) {
    n.b_2 builder = n.i(g.class);
    builder.b(u.h(Context.class));
    builder.f(c -> g.a(name, versionFn.a(c.a(Context.class))));
    return builder.d();
  }
}

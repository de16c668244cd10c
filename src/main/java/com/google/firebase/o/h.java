package com.google.firebase.o;

import android.content.Context;

import com.google.firebase.components.Component;
import com.google.firebase.components.Dependency;

/** Registrar for a {@link g} instance. */
public class h {
  /** A function to extract version information. */
  public interface a<T> {
    /** Extracts the SDK's version string. */
    String a(T instance);
  }

  /** Creates a component that records library version under a given library name. */
  public static Component<?> a(String name, String version) {
    return Component.intoSet(g.a(name, version), g.class);
  }

  /**
   * Returns a component that records library version under a given library name. The version is
   * extracted at component creation time using a given {@link a}.
   */
  public static Component<?> b(
      final String name, final a<Context> versionFn) {
    Component.Builder<g> builder = Component.intoSetBuilder(g.class);
    builder.add(Dependency.required(Context.class));
    builder.factory(c -> g.a(name, versionFn.a(c.get(Context.class))));
    return builder.build();
  }
}

/*
 * Builds components that add a LibraryVersion to the set DefaultUserAgentPublisher injects. create
 * fixes the version when the component is built. fromContext defers it until the runtime
 * instantiates the component, because the extractor needs the Context.
 */
package com.google.firebase.o;

import android.content.Context;

import com.google.firebase.components.Component;
import com.google.firebase.components.Dependency;

/** Registrar for a {@link LibraryVersion} instance. */
public class LibraryVersionComponent {
  /** A function to extract version information. */
  public interface VersionExtractor<T> {
    /** Extracts the SDK's version string. */
    String extract(T instance);
  }

  /** Creates a component that records library version under a given library name. */
  public static Component<?> create(String name, String version) {
    return Component.intoSet(LibraryVersion.create(name, version), LibraryVersion.class);
  }

  /**
   * Returns a component that records library version under a given library name. The version is
   * extracted at component creation time using a given {@link VersionExtractor}.
   */
  public static Component<?> fromContext(
      final String name, final VersionExtractor<Context> versionFn) {
    Component.Builder<LibraryVersion> builder = Component.intoSetBuilder(LibraryVersion.class);
    builder.add(Dependency.required(Context.class));
    // The extractor runs inside the factory, so it receives the runtime's Context, and its result
    // becomes the version.
    builder.factory(c -> LibraryVersion.create(name, versionFn.extract(c.get(Context.class))));
    return builder.build();
  }
}

/*
 * An abstract name and version pair. create always returns a SimpleLibraryVersion and does not
 * check its arguments against the @Nonnull getters.
 */
package com.google.firebase.o;

import javax.annotation.Nonnull;

/** The SDK's library information. Including the SDK's name and version. */
abstract class LibraryVersion {
  /** Returns the library's name. */
  @Nonnull
  public abstract String getLibraryName();
  /** Returns the library's version. */
  @Nonnull
  public abstract String getVersion();

  static LibraryVersion create(String name, String version) {
    return new SimpleLibraryVersion(name, version);
  }
}

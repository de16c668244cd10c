package com.google.firebase.o;

import javax.annotation.Nonnull;

/** The SDK's library information. Including the SDK's name and version. */
abstract class g {
  /** Returns the library's name. */
  @Nonnull
  public abstract String b();
  /** Returns the library's version. */
  @Nonnull
  public abstract String c();

  static g a(String name, String version) {
    return new c_2(name, version);
  }
}

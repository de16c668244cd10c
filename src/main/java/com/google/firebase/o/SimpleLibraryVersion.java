/*
 * An immutable holder of the two strings. It overrides neither equals nor hashCode, so two
 * instances with equal values still count as different set members.
 */
package com.google.firebase.o;

/** A library's name and version, as {@link LibraryVersion#create} makes it. */
final class SimpleLibraryVersion extends LibraryVersion {
  private final String libraryName;
  private final String version;

  SimpleLibraryVersion(String name, String version) {
    this.libraryName = name;
    this.version = version;
  }

  @Override
  public String getLibraryName() {
    return libraryName;
  }

  @Override
  public String getVersion() {
    return version;
  }
}

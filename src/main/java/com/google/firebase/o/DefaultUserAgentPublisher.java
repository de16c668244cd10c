/*
 * Builds a user-agent string of name/version pairs from two sources. The first is the
 * LibraryVersion set injected by the component runtime, joined once at construction. The second is
 * the process-wide GlobalLibraryVersionRegistrar, read again on every getUserAgent call so that
 * later registrations appear.
 */
package com.google.firebase.o;

import com.google.firebase.components.Component;
import com.google.firebase.components.Dependency;
import com.google.firebase.platforminfo.UserAgentPublisher;

import java.util.Iterator;
import java.util.Set;

/**
 * The default implementation for {@link UserAgentPublisher}. Used to collect and format library version
 * information.
 */
public class DefaultUserAgentPublisher implements UserAgentPublisher {
  private final String javaSDKVersionUserAgent;
  private final GlobalLibraryVersionRegistrar globalRegistrar;

  DefaultUserAgentPublisher(Set<LibraryVersion> libraryInfoSet, GlobalLibraryVersionRegistrar infoRegistry) {
    this.javaSDKVersionUserAgent = toUserAgent(libraryInfoSet);
    this.globalRegistrar = infoRegistry;
  }

  /** Creates the component that provides an {@link UserAgentPublisher} instance. */
  public static Component<UserAgentPublisher> component() {
    Component.Builder<UserAgentPublisher> builder = Component.builder(UserAgentPublisher.class);
    builder.add(Dependency.setOf(LibraryVersion.class));
    builder.factory(c -> new DefaultUserAgentPublisher(c.setOf(LibraryVersion.class), GlobalLibraryVersionRegistrar.getInstance()));
    return builder.build();
  }

  /**
   * Joins entries as name/version separated by single spaces, in the set's iteration order. For a
   * with 1.0 and b with 2.0 the result is a/1.0 b/2.0, and an empty set gives an empty string.
   */
  private static String toUserAgent(Set<LibraryVersion> libraryInfos) {
    StringBuilder result = new StringBuilder();
    for (Iterator<LibraryVersion> it = libraryInfos.iterator(); it.hasNext(); ) {
      LibraryVersion info = it.next();
      result.append(info.getLibraryName());
      result.append('/');
      result.append(info.getVersion());
      if (it.hasNext()) {
        result.append(' ');
      }
    }
    return result.toString();
  }

  @Override
  public String getUserAgent() {
    if (globalRegistrar.getRegisteredVersions().isEmpty()) {
      return javaSDKVersionUserAgent;
    }
    // The left operand is a String, so the char ' ' is appended as a space and not added as a
    // number.
    return javaSDKVersionUserAgent + ' ' + toUserAgent(globalRegistrar.getRegisteredVersions());
  }
}

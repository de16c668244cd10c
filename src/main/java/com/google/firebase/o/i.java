package com.google.firebase.o;

/** Provides a user agent string that lists the registered libraries with their versions. */
public interface i {
  String a();
}

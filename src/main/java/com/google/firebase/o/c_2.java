package com.google.firebase.o;

/** A library's name and version, as {@link g#a} makes it. */
final class c_2 extends g {
  private final String a;
  private final String b;

  c_2(String name, String version) {
    this.a = name;
    this.b = version;
  }

  @Override
  public String b() {
    return a;
  }

  @Override
  public String c() {
    return b;
  }
}

package com.google.firebase.l;

import java.util.List;

/** The days on which heartbeats were stored for one user agent. */
public final class m {
  private final String a;
  private final List<String> b;

  m(String userAgent, List<String> dates) {
    this.a = userAgent;
    this.b = dates;
  }

  public String c() {
    return a;
  }

  public List<String> b() {
    return b;
  }
}

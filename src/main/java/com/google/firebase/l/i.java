package com.google.firebase.l;

import com.google.firebase.components.n;

/** Component registrar for {@link h}. */
public class i {
  public static n<?> a() {
    return n.h(new h() {}, h.class);
  }
}

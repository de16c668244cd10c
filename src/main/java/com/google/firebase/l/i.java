package com.google.firebase.l;

import com.google.firebase.components.Component;

/** Component registrar for {@link h}. */
public class i {
  public static Component<?> a() {
    return Component.intoSet(new h() {}, h.class);
  }
}

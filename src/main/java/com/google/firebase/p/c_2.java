package com.google.firebase.p;

import android.os.Trace;

/** Begins and ends the trace section around a component's creation. */
final class c_2 {
  static void b(String name) {
    Trace.beginSection(name);
  }

  static void a() {
    Trace.endSection();
  }
}

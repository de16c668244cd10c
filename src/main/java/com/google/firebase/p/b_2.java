package com.google.firebase.p;

import com.google.firebase.components.ComponentRegistrar;
import com.google.firebase.components.n;
import com.google.firebase.components.r;

import java.util.ArrayList;
import java.util.List;

/** Wraps the factories of named components to enable tracing. */
public class b_2 implements r {
  @Override
  @SuppressWarnings({"unchecked", "rawtypes"})
  public List<n<?>> a(ComponentRegistrar sdkRegistrar) {
    List<n<?>> wrappers = new ArrayList<>();
    for (n<?> component : sdkRegistrar.getComponents()) {
      String tag = component.e();
      if (tag != null) {
        // The factory lambda needs an effectively final reference to the original component.
        n original = component;
        component =
            original.p(
                container -> {
                  try {
                    c_2.b(tag);
                    return original.d().a(container);
                  } finally {
                    c_2.a();
                  }
                });
      }
      wrappers.add(component);
    }
    return wrappers;
  }
}

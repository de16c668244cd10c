package com.google.firebase.p;

import com.google.firebase.components.ComponentRegistrar;
import com.google.firebase.components.Component;
import com.google.firebase.components.ComponentRegistrarProcessor;

import java.util.ArrayList;
import java.util.List;

/** Wraps the factories of named components to enable tracing. */
public class b_2 implements ComponentRegistrarProcessor {
  @Override
  @SuppressWarnings({"unchecked", "rawtypes"})
  public List<Component<?>> processRegistrar(ComponentRegistrar sdkRegistrar) {
    List<Component<?>> wrappers = new ArrayList<>();
    for (Component<?> component : sdkRegistrar.getComponents()) {
      String tag = component.getName();
      if (tag != null) {
        // The factory lambda needs an effectively final reference to the original component.
        Component original = component;
        component =
            original.withFactory(
                container -> {
                  try {
                    c_2.b(tag);
                    return original.getFactory().create(container);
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

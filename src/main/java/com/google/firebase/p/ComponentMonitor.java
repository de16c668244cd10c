/*
 * Rewrites each registrar's component list so that creating a named component runs inside a trace
 * section labelled with that name. Unnamed components pass through unchanged, and the list keeps
 * the registrar's order.
 */
package com.google.firebase.p;

import com.google.firebase.components.ComponentRegistrar;
import com.google.firebase.components.Component;
import com.google.firebase.components.ComponentRegistrarProcessor;
import com.google.firebase.tracing.FirebaseTrace;

import java.util.ArrayList;
import java.util.List;

/** Wraps the factories of named components to enable tracing. */
public class ComponentMonitor implements ComponentRegistrarProcessor {
  @Override
  @SuppressWarnings({"unchecked", "rawtypes"})
  public List<Component<?>> processRegistrar(ComponentRegistrar sdkRegistrar) {
    List<Component<?>> wrappers = new ArrayList<>();
    for (Component<?> component : sdkRegistrar.getComponents()) {
      // A null name means the component is left untraced.
      String tag = component.getName();
      if (tag != null) {
        // The factory lambda needs an effectively final reference to the original component.
        Component original = component;
        component =
            original.withFactory(
                container -> {
                  // The pop sits in finally, so the trace stack stays balanced even when the
                  // original factory throws.
                  try {
                    FirebaseTrace.pushTrace(tag);
                    return original.getFactory().create(container);
                  } finally {
                    FirebaseTrace.popTrace();
                  }
                });
      }
      wrappers.add(component);
    }
    return wrappers;
  }
}

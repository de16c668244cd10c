package com.google.firebase.o;

import com.google.firebase.components.Component;
import com.google.firebase.components.Dependency;

import java.util.Iterator;
import java.util.Set;

/**
 * The default implementation for {@link i}. Used to collect and format library version
 * information.
 */
public class d_2 implements i {
  private final String a;
  private final e_2 b;

  d_2(Set<g> libraryInfoSet, e_2 infoRegistry) {
    this.a = d(libraryInfoSet);
    this.b = infoRegistry;
  }

  /** Creates the component that provides an {@link i} instance. */
  public static Component<i> b() {
    Component.Builder<i> builder = Component.builder(i.class);
    builder.add(Dependency.setOf(g.class));
    builder.factory(c -> new d_2(c.setOf(g.class), e_2.a()));
    return builder.build();
  }

  private static String d(Set<g> libraryInfos) {
    StringBuilder result = new StringBuilder();
    for (Iterator<g> it = libraryInfos.iterator(); it.hasNext(); ) {
      g info = it.next();
      result.append(info.b());
      result.append('/');
      result.append(info.c());
      if (it.hasNext()) {
        result.append(' ');
      }
    }
    return result.toString();
  }

  @Override
  public String a() {
    if (b.b().isEmpty()) {
      return a;
    }
    return a + ' ' + d(b.b());
  }
}

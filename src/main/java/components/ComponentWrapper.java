/*
 * Rebuilds a registrar's component list so that each component with a non-null name creates its
 * instance inside a trace section labelled with that name. Unnamed components pass through
 * unchanged, and list order is kept.
 */
package components;

import com.google.firebase.components.Component;
import com.google.firebase.components.ComponentContainer;
import com.google.firebase.components.ComponentRegistrar;
import com.google.firebase.components.ComponentRegistrarProcessor;
import com.google.firebase.tracing.FirebaseTrace;

import java.util.ArrayList;
import java.util.List;

public class ComponentWrapper implements ComponentRegistrarProcessor {

  private static Object runTraced(
      String name, Component<?> component, ComponentContainer container) {
    // The finally block pops the trace even when the factory throws, so pushes and pops stay
    // balanced.
    try {
      FirebaseTrace.pushTrace(name);
      return component.getFactory().create(container);
    } finally {
      FirebaseTrace.popTrace();
    }
  }

  @Override
  public List<Component<?>> processRegistrar(ComponentRegistrar registrar) {
    List<Component<?>> runtimeComponents = new ArrayList<>();

    for (Component<?> declared : registrar.getComponents()) {
      String name = declared.getName();
      if (name != null) {
        // Named components are created inside a trace section carrying their name.
        Component original = declared;
        declared =
            original.withFactory((container) -> {
                      return runTraced(name, original, container);
                    });
      }

      runtimeComponents.add(declared);
    }

    return runtimeComponents;
  }
}

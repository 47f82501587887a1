// Stands in for firebase-components' Dependency factory methods.
package unnamed;

import com.google.firebase.components.Dependency;

public final class ComponentDependency {
    private ComponentDependency() {
    }

    public static Dependency required(Class<?> anInterface) {
        return Dependency.required(anInterface);
    }
}

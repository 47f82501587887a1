// Stands in for the firebase component factory that hands out one fixed instance (firebase-common's Component.of factory).
package unnamed;

import com.google.firebase.components.ComponentContainer;

public final class ConstantComponentFactory<T> implements com.google.firebase.components.ComponentFactory<T> {
    public final T value;
    public final int kind;

    public ConstantComponentFactory(T value, int kind) {
        this.value = value;
        this.kind = kind;
    }

    @Override
    public T create(ComponentContainer container) {
        return value;
    }
}

/*
 * When run, calls W() and then Z(item) on component's c, in that order. A null component is
 * rejected at construction with NullPointerException.
 */
package unnamed;

import java.util.Objects;

public final class ViewModelRunnable implements Runnable {
    public final bfe item;
    public final twd component;

    public ViewModelRunnable(twd component, bfe item) {
        this.item = item;
        this.component = Objects.requireNonNull(component);
    }

    @Override
    public final void run() {
        twd component = this.component;
        component.c.W();
        component.c.Z(item);
    }
}

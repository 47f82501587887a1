/*
 * Host element whose transition spec defaults to the shared DefaultTransitionSpec instance.
 */
package unnamed;

public interface TransitionHost extends HostElement {

    default TransitionSpec transitionSpec() {
        return DefaultTransitionSpec.INSTANCE;
    }
}

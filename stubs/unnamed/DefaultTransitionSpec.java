// Stands in for the default transition spec (an invented name in a decompiled copy).
package unnamed;

public final class DefaultTransitionSpec implements TransitionSpec {
    public static final DefaultTransitionSpec INSTANCE = new DefaultTransitionSpec();

    private DefaultTransitionSpec() {}
}

/*
 * A no-argument ComposeCancellationException subtype that always passes the same fixed message.
 */
package unnamed;

public final class CoroutineScopeLeftCompositionException extends ComposeCancellationException {
    public CoroutineScopeLeftCompositionException() {
        super("rememberCoroutineScope left the composition");
    }
}

/*
 * Callback with one no-argument method, invoked when some work finishes.
 */
package unnamed;

public interface CompletionListener {
    void onComplete();
}

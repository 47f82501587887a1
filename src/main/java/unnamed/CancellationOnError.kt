/*
 * A callback that cancels the held CancellationSignal only when invoked with a non-null throwable.
 */
package unnamed

import android.os.CancellationSignal

class CancellationOnError(private val cancellationSignal: CancellationSignal) :
    Function1<Throwable?, Unit> {
    override operator fun invoke(e: Throwable?) {
        if (e != null) {
            cancellationSignal.cancel()
        }
    }
}

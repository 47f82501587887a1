// Stands in for the cancellation runAndCancelScope ends its scope with once the block has run.
package unnamed

import kotlinx.coroutines.CancellationException

class ScopeCancelledException : CancellationException("The scope was cancelled after its block completed")

// Stands in for Compose's PlatformOptimizedCancellationException as the pointer-input copies name it.
package unnamed

abstract class InputCancellation(message: String?) : ComposeCancellationException(message)

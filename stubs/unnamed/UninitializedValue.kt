// Stands in for Kotlin's internal UNINITIALIZED_VALUE marker that SynchronizedLazy compares against.
package unnamed

object UninitializedValue

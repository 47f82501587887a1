/*
 * Wraps a thrown error as the failed variant of ResultState.
 */
package unnamed

internal data class Failure(val error: Throwable) : ResultState

/*
 * Wraps a successful composition result and prints it as Success(composition=...).
 */
package unnamed

data class SuccessResult(
    val composition: Any
) : ResultState {
    override fun toString(): String = "Success(composition=$composition)"
}

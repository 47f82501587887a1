// Stands in for Lottie-compose's retry policy (attempt and last error to whether to retry) (an invented name in a decompiled copy).
package unnamed

fun interface PolicyEngine {
    suspend operator fun invoke(attempt: Int, error: Throwable): Boolean
}

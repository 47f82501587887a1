// Stands in for Kotlin's CoroutineSingletons (the COROUTINE_SUSPENDED marker) under an obfuscated name.
package unnamed

object kx1 {
    @JvmField
    val COROUTINE_SUSPENDED: Any = kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
}

// Stands in for the subject that CollectBlock collects into (decompiled copy).
package unnamed

fun interface Navigator {
    suspend fun navigate(value: Any?)
}

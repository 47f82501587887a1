// Stands in for a subscription that can be cancelled (decompiled copy).
package unnamed

fun interface Subscription {
    fun unsubscribe()
}

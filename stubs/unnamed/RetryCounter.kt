// Stands in for a counter of reads and retries (an invented name in a decompiled copy).
package unnamed

class RetryCounter {
    @JvmField
    var count: Int = 0
}

// Stands in for Compose's hash mixing (an invented name in a decompiled copy).
package unnamed

object FloatOps {
    fun mixHash(hash: Int, value: Long, factor: Int): Int = (hash + value.hashCode()) * factor
}

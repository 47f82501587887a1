// Stands in for Compose's float producer (a fun interface) (an invented name in a decompiled copy).
package unnamed

fun interface FloatSupplier {
    fun invoke(): Float
}

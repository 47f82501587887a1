// Stands in for the default-value lambdas of Material's composition locals (decompiled copy), by id.
package unnamed

class DefaultValueLambda(private val id: Int) : () -> Any? {
    override fun invoke(): Any? = when (id) {
        // LocalRippleConfiguration's default.
        15 -> RippleConfiguration()
        else -> throw IllegalArgumentException("no default value $id")
    }
}

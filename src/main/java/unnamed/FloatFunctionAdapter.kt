/*
 * Wraps a Float-returning lambda so it can be used as a FloatSupplier. Equality and hashing go
 * through the wrapped function, so two adapters around the same lambda compare equal.
 */
package unnamed

import kotlin.jvm.internal.FunctionAdapter

/**
 * Adapts a function returning a Float to [FloatSupplier].
 */
public class FloatFunctionAdapter(
    @JvmField val function: () -> Float
) : FloatSupplier, FunctionAdapter {

    override fun equals(other: Any?): Boolean {
        // Only objects that are both a FloatSupplier and a FunctionAdapter can be equal, and only
        // when their delegates are equal.
        if (other is FloatSupplier && other is FunctionAdapter) {
            return getFunctionDelegate() == other.getFunctionDelegate()
        }
        return false
    }

    override fun getFunctionDelegate(): Function<*> = function

    override fun hashCode(): Int = getFunctionDelegate().hashCode()

    override fun invoke(): Float = function()
}

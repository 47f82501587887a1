/*
 * Supplies a zero-argument function returning null, shared through the instance field.
 */
package unnamed

import kotlin.jvm.internal.Lambda

/**
 * Function that always returns null.
 */
class NullFunction : Lambda<Any?>(0), () -> Any? {
    override operator fun invoke(): Any? {
        return null
    }

    companion object {
        @JvmField
        val instance = NullFunction()
    }
}

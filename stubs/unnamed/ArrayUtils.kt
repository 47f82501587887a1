// Stands in for Kotlin's array indexOf and lastIndexOf (an invented name in a decompiled copy).
package unnamed

object ArrayUtils {
    fun indexOf(element: Any?, array: Array<Any?>): Int = array.indexOf(element)

    fun lastIndexOf(element: Any?, array: Array<Any?>): Int = array.lastIndexOf(element)
}

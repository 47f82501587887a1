// Stands in for the shared empty arrays of Compose's collection copies.
package unnamed

object EmptyObjectArrays {
    @JvmField
    val EMPTY_OBJECTS: Array<Any?> = arrayOfNulls(0)
}

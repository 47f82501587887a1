/*
 * Wraps MapOwner.mapValue as a function of Long, binding owner and index.
 */
package unnamed

internal class LongMapLambda(private val owner: MapOwner, private val index: Int) : (Long) -> Any {

    override fun invoke(value: Long): Any {
        return MapOwner.mapValue(owner, index, value)
    }
}

// Stand-in for Compose resources' DrawableResource, ResourceItem, empty qualifier set and setOf under invented names: point at the resources stand-in.
package unnamed

import org.jetbrains.compose.resources.DrawableResource
import org.jetbrains.compose.resources.ResourceItem

class DrawableRes(id: String, items: Set<ResourceItem>) : DrawableResource(id, items)

class DrawableResourceRef(id: String, items: Set<ResourceItem>) : DrawableResource(id, items)

class ResourceFile(qualifiers: Set<Any?>, path: String, offset: Long, size: Long) :
    ResourceItem(qualifiers, path, offset, size)

object ScreenNameFilter {
    @JvmField
    val NONE: Set<Any?> = emptySet()

    @JvmField
    val DEFAULT: Set<Any?> = NONE
}

class ResourceEntry(qualifiers: Set<Any?>, path: String, offset: Long, size: Long) :
    ResourceItem(qualifiers, path, offset, size)

object SetFactory {
    @JvmStatic
    fun <T> of(element: T): Set<T> = setOf(element)
}

object SetHelpers {
    @JvmStatic
    fun <T> singleSet(element: T): Set<T> = setOf(element)
}

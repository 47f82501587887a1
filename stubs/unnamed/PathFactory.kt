// Stands in for Compose's Path() factory under an invented name.
package unnamed

object PathFactory {
    @JvmStatic
    fun create(): PlatformPath = PlatformPath()
}

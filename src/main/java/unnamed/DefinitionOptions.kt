package unnamed

import kotlin.reflect.KClass

/** The secondary types of a Koin definition bound to nothing but its primary type. */
object DefinitionOptions {
    @JvmField
    val DEFAULT: List<KClass<*>> = emptyList()
}

package unnamed

import kotlin.reflect.KClass

/** An empty list of secondary types for a Koin definition. */
object EmptyItems : List<KClass<*>> by emptyList()

package unnamed

/**
 * The shared empty list the builders pass wherever a list is expected but none is given: a Koin
 * definition's secondary types, a serial descriptor element's annotations.
 */
object EmptyItems : List<Nothing> by emptyList()

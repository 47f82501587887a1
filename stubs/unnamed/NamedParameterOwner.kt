// Stands in for kotlin-reflect's named callable (an invented name in a decompiled copy).
package unnamed

interface NamedParameterOwner : ParameterOwner {
    val name: String
}

// Stands in for kotlinx-datetime's format defaults (an invented name in a decompiled copy).
package unnamed

object TextDefaults {
    @JvmField
    val defaultParameter: Any? = null

    @JvmField
    val defaultValue: Any? = null
}

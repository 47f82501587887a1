// Stands in for Play services measurement's phenotype flags under the invented names MonitoringSamplePeriodFlag uses: a flag read with its default.
package unnamed

import java.util.function.Supplier

object MonitoringFlags {
    @JvmField
    val SUPPLIER: Supplier<FlagSupplier> = Supplier { MonitoringSamplePeriodFlag.INSTANCE }
}

/** A flag by name: with no flag service its default is its value. */
class Flag<T>(val name: String, private val default: T) {
    fun get(): T = default
}

object FlagFactory {
    fun <T> create(id: Int, name: String, default: T): Flag<T> = Flag(name, default)
}

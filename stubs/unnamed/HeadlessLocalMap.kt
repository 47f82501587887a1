// Stands in for Compose runtime: the composition-local map, under every name the decompiled composables give it.
package unnamed

import androidx.compose.runtime.CompositionLocal
import androidx.compose.runtime.CompositionLocalMap
import androidx.compose.runtime.ProvidedValue

class HeadlessLocalMap(private val values: Map<CompositionLocal<*>, Any?>) : CompositionLocalMap, ComposeScope, e18, ComposeCompositionLocals, unnamed.CompositionLocalMap,
    CompositionLocalValues, LocalValueMap, LocalValuesMap, LocalsMap {
    @Suppress("UNCHECKED_CAST")
    override fun <T> get(key: CompositionLocal<T>): T =
        if (values.containsKey(key)) values[key] as T else key.defaultValue()

    override fun plus(values: Array<out ProvidedValue<*>>): CompositionLocalMap {
        if (values.isEmpty()) return this
        val m = LinkedHashMap(this.values)
        for (v in values) if (v.canOverride || !m.containsKey(v.compositionLocal)) m[v.compositionLocal] = v.value
        return HeadlessLocalMap(m)
    }
}

/*
 * Keeps a mutable key-value map and copies each write into any state or shared flow already
 * registered for that key, while updateHandler returns a snapshot of the map.
 */
package unnamed

import kotlinx.coroutines.flow.MutableStateFlow

internal class KeyValueStateHolder(initialValues: Map<String, Any?> = emptyMap()) {
    val _values: MutableMap<String, Any?> = initialValues.toMutableMap()

    val _valueFlows: MutableMap<String, MutableStateFlow<Any?>> = mutableMapOf()
    val _stateFlows: MutableMap<String, MutableStateFlow<Any?>> = mutableMapOf()
    val _sharedFlows: MutableMap<String, MutableStateFlow<Any?>> = mutableMapOf()

    fun putValue(value: Any?, key: String) {
        _values[key] = value

        // Push the new value to flows already observing this key
        _stateFlows[key]?.value = value

        _sharedFlows[key]?.value = value
    }

    /**
     * toMap builds a new map on each call, so later putValue calls don't change a snapshot already
     * taken.
     */
    val updateHandler: () -> Map<String, Any?> = { _values.toMap() }
}

// Stands in for a response delivered to a ScreenOwner's response callback (decompiled copy).
package unnamed

class SettingsStore(val values: Map<String, Any?> = emptyMap()) {
    override fun toString(): String = "SettingsStore($values)"
}

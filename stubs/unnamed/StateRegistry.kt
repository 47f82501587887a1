// Stands in for Compose's SaveableStateHolder (saves the state of keyed content) under an invented name.
package unnamed

import androidx.compose.runtime.Composable

interface StateRegistry {
    @Composable
    fun SaveableContent(key: Any, content: @Composable () -> Unit)

    fun remove(key: Any)
}

// Stands in for Compose's compositionLocalOf under the names a decompiled copy uses (LocalFactory.create, LocalProvider).
package unnamed

import androidx.compose.runtime.ProvidableCompositionLocal

class LocalProvider(defaultFactory: () -> Any?) : ProvidableCompositionLocal<Any?>(defaultFactory)

object LocalFactory {
    @JvmStatic
    fun create(defaultFactory: Function0<Any?>): LocalProvider = LocalProvider(defaultFactory)
}

// Stands in for lifecycle-viewmodel-compose: LocalViewModelStoreOwner and viewModel().
package androidx.lifecycle.viewmodel.compose

import androidx.compose.runtime.Composable
import androidx.compose.runtime.ProvidedValue
import androidx.compose.runtime.compositionLocalOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

object LocalViewModelStoreOwner {
    val local = compositionLocalOf<ViewModelStoreOwner?> { null }

    /**
     * This is only the provided value and is null without one, unlike the library, which falls
     * back to the view tree's owner of LocalView.
     */
    val current: ViewModelStoreOwner?
        @Composable get() = local.current

    infix fun provides(owner: ViewModelStoreOwner): ProvidedValue<ViewModelStoreOwner?> = local provides owner
}

@Composable
inline fun <reified VM : ViewModel> viewModel(
    viewModelStoreOwner: ViewModelStoreOwner = checkNotNull(LocalViewModelStoreOwner.current) {
        "No ViewModelStoreOwner was provided via LocalViewModelStoreOwner"
    },
    key: String? = null,
    factory: ViewModelProvider.Factory? = null,
): VM {
    val provider = if (factory != null) ViewModelProvider.create(viewModelStoreOwner, factory) else ViewModelProvider.create(viewModelStoreOwner)
    return if (key != null) provider[key, VM::class] else provider[VM::class]
}

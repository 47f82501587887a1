package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext
import org.koin.compose.viewmodel.koinViewModel
import org.koin.core.parameter.parametersOf
import story.tv.drama.reels.core.feature.permissions.presentation.PermissionsViewModel

/** The screen's [PermissionsViewModel], asking through the composition's activity. */
@Composable
fun permissionsViewModel(): PermissionsViewModel {
    val context = LocalContext.current
    val holder = remember(context) { ActivityHolder(context) }
    return koinViewModel { parametersOf(holder) }
}

/** The compiled form the decompiled home screen calls. */
object PermissionsViewModelProvider {
    @JvmStatic
    @Composable
    fun get(composer: Composer): PermissionsViewModel = permissionsViewModel()
}

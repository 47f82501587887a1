// Stands in for navigation-compose: NavHost, composable<T>, rememberNavController and the composable navigator, over the real navigation runtime's NavController.
package androidx.navigation.compose

import androidx.activity.compose.LocalOnBackPressedDispatcherOwner
import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.key
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.node.emitNode
import androidx.compose.ui.platform.LocalContext
import androidx.lifecycle.compose.LocalLifecycleOwner
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavDestination
import androidx.navigation.NavDestinationBuilder
import androidx.navigation.NavGraph
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import androidx.navigation.NavOptions
import androidx.navigation.NavType
import androidx.navigation.Navigator
import androidx.navigation.createGraph
import androidx.navigation.get
import kotlin.reflect.KClass
import kotlin.reflect.KType

private object AnimatedContentScopeInstance : AnimatedContentScope

/** Shows composable destinations; every push and pop completes at once. */
@Navigator.Name("composable")
class ComposeNavigator : Navigator<ComposeNavigator.Destination>() {
    internal val backStack get() = state.backStack
    internal val transitionsInProgress get() = state.transitionsInProgress

    override fun createDestination(): Destination = Destination(this) {}

    override fun navigate(entries: List<NavBackStackEntry>, navOptions: NavOptions?, navigatorExtras: Extras?) {
        entries.forEach { state.pushWithTransition(it) }
    }

    override fun popBackStack(popUpTo: NavBackStackEntry, savedState: Boolean) {
        state.popWithTransition(popUpTo, savedState)
    }

    internal fun onTransitionComplete(entry: NavBackStackEntry) {
        state.markTransitionComplete(entry)
    }

    class Destination(
        navigator: ComposeNavigator,
        internal val content: @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit,
    ) : NavDestination(navigator)

    companion object {
        const val NAME = "composable"
    }
}

class ComposeNavigatorDestinationBuilder(
    private val composeNavigator: ComposeNavigator,
    route: KClass<*>,
    typeMap: Map<KType, @JvmSuppressWildcards NavType<*>>,
    private val content: @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit,
) : NavDestinationBuilder<ComposeNavigator.Destination>(composeNavigator, route, typeMap) {
    override fun instantiateDestination(): ComposeNavigator.Destination = ComposeNavigator.Destination(composeNavigator, content)
}

inline fun <reified T : Any> NavGraphBuilder.composable(
    typeMap: Map<KType, @JvmSuppressWildcards NavType<*>> = emptyMap(),
    noinline content: @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit,
) {
    destination(ComposeNavigatorDestinationBuilder(provider[ComposeNavigator::class], T::class, typeMap, content))
}

@Composable
fun rememberNavController(): androidx.navigation.b {
    val context = LocalContext.current
    // Only ComposeNavigator is added, and the controller is kept with remember. The library also
    // adds a DialogNavigator and keeps the controller with rememberSaveable, so here the back
    // stack is not restored when the host is recreated.
    return remember { androidx.navigation.b(context).apply { navigatorProvider.addNavigator(ComposeNavigator()) } }
}

@Composable
fun NavHost(
    navController: NavHostController,
    startDestination: Any,
    modifier: Modifier = Modifier,
    route: KClass<*>? = null,
    typeMap: Map<KType, @JvmSuppressWildcards NavType<*>> = emptyMap(),
    builder: NavGraphBuilder.() -> Unit,
) {
    val graph = remember(route, startDestination) { navController.createGraph(startDestination, route, typeMap, builder) }
    NavHost(navController, graph, modifier)
}

/** Composes the destination on top of the back stack, with the entry as its lifecycle and view-model store owner. */
@Composable
fun NavHost(navController: NavHostController, graph: NavGraph, modifier: Modifier = Modifier) {
    val lifecycleOwner = LocalLifecycleOwner.current
    val storeOwner = checkNotNull(LocalViewModelStoreOwner.current) { "NavHost requires a ViewModelStoreOwner" }
    navController.setLifecycleOwner(lifecycleOwner)
    navController.setViewModelStore(storeOwner.viewModelStore)
    LocalOnBackPressedDispatcherOwner.current?.let { navController.setOnBackPressedDispatcher(it.onBackPressedDispatcher) }
    DisposableEffect(navController) {
        navController.enableOnBackPressed(true)
        onDispose { navController.enableOnBackPressed(false) }
    }
    val first = remember(navController) { navController.graph = graph; true }
    val navigator = navController.navigatorProvider.get<ComposeNavigator>(ComposeNavigator.NAME)
    val backStack = navigator.backStack.collectAsState().value
    val entry = backStack.lastOrNull()
    emitNode("NavHost", modifier, {
        if (entry != null) {
            // No enter or exit animation runs here, and entries get no SaveableStateHolder as the
            // library gives them, so rememberSaveable state of a destination returned to by
            // popping is not restored.
            key(entry.id) {
                CompositionLocalProvider(
                    LocalLifecycleOwner provides entry,
                    LocalViewModelStoreOwner provides entry,
                ) {
                    (entry.destination as ComposeNavigator.Destination).content(AnimatedContentScopeInstance, entry)
                }
            }
        }
    })
    // Popped entries complete too, so that their lifecycles end and their view models are cleared.
    SideEffect { (backStack + navigator.transitionsInProgress.value).forEach { navigator.onTransitionComplete(it) } }
}

/** A destination whose content is a compiled composable lambda (scope, entry, composer, changed), as the decompiled route content is. */
inline fun <reified T : Any> NavGraphBuilder.composable(
    content: unnamed.ComposeContentFunction,
    typeMap: Map<KType, @JvmSuppressWildcards NavType<*>> = emptyMap(),
) = composable<T>(typeMap) { entry -> content.invoke(this, entry, androidx.compose.runtime.currentComposer, 0) }

package unnamed

import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import kotlin.reflect.KClass

/** The screens' navigator: the NavController the app's NavHost runs on. */
open class NavigatorHolder(@JvmField val controller: NavHostController) {
    fun navigate(route: Any) {
        controller.navigate(route)
    }

    open fun popBackStack(): Boolean = controller.popBackStack()

    fun getBackStackEntry(route: KClass<*>): NavBackStackEntry = controller.getBackStackEntry(route)
}

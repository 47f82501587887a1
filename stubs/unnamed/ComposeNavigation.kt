// Stands in for navigation-compose and lifecycle-viewmodel-compose under the names the decompiled route content calls.
package unnamed

import androidx.lifecycle.ViewModelStoreOwner
import androidx.navigation.NavBackStackEntry
import androidx.navigation.toRoute
import kotlin.reflect.KClass

/** toRoute: decodes the entry's arguments into the @Serializable route class. */
object JsonConverter {
    /** A detached insets node no longer reads the insets that its former ancestors consumed. */
    @JvmStatic
    fun onNodeDetached(node: ModifierNodeBase) {
        node.consumedInsets = InsetsConstants.DEFAULT
    }

    /** The Neuronet client's trackEvent, as its compiled extension is called. */
    @JvmStatic
    fun trackEvent(client: com.greenhorn.neuronet.NeuronetClient, eventName: String, params: Map<String, String>) =
        client.trackEvent(eventName, params)

    @JvmStatic
    fun getRoute(entry: NavBackStackEntry, route: KClass<*>): Any = entry.toRoute(route)

    /** BackHandler, in its compiled form. */
    @JvmStatic
    fun backHandler(enabled: Boolean, onBack: Function0<*>, composer: Composer, changed: Int) =
        androidx.activity.compose.BackHandler(enabled) { onBack.invoke() }

    /** Two floats packed in a Long (x in the high bits), as Compose packs Velocity and Offset. */
    @JvmStatic
    fun packFloats(x: Float, y: Float): Long = (x.toRawBits().toLong() shl 32) or (y.toRawBits().toLong() and 0xFFFFFFFFL)
}

/** LocalViewModelStoreOwner.current, as the decompiled code reads it with the composer. */
object LocalViewModelStoreOwner {
    @JvmStatic
    fun current(composer: Composer): ViewModelStoreOwner? =
        composer.consume(androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner.local)
}

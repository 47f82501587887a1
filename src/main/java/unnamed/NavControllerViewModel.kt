/*
 * Keeps string-keyed jzb stores; onCleared calls a() on each store and then empties the map, and
 * toString lists the current keys.
 */
package unnamed

internal class NavControllerViewModel : azb(), ox6 {

    private val stores = mutableMapOf<String, jzb>()

    override fun onCleared() {
        stores.forEach { (_, store) -> store.a() }
        stores.clear()
    }

    override fun toString(): String {
        return "NavControllerViewModel{" +
                kotlin.text.k.a(System.identityHashCode(this)) +
                "} ViewModelStores (" + stores.keys.joinToString(separator = ", ") + ')'
    }

    companion object
}

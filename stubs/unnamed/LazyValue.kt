// Stands in for kotlin.Lazy under the name a decompiled copy uses (also a read-write property delegate).
package unnamed

import kotlin.reflect.KProperty

class LazyValue<T>(initializer: () -> T) : Lazy<T> {
    private var initializer: (() -> T)? = initializer
    private var stored: Any? = null

    @Suppress("UNCHECKED_CAST")
    override val value: T
        @Synchronized get() {
            initializer?.let { stored = it(); initializer = null }
            return stored as T
        }

    override fun isInitialized(): Boolean = initializer == null

    @Synchronized
    operator fun setValue(thisRef: Any?, property: KProperty<*>, value: T) {
        initializer = null
        stored = value
    }
}

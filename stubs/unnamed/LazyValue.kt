// Stands in for kotlin.Lazy under the name a decompiled copy uses.
package unnamed

class LazyValue(initializer: () -> Any?) : Lazy<Any?> by lazy(initializer)

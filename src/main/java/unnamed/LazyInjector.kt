package unnamed

/** Koin's lazy injection: [initializer] runs on the first read, guarded as [mode] says. */
object LazyInjector {
    @JvmStatic
    fun <T> inject(mode: LazyThreadSafetyMode, initializer: () -> T): Lazy<T> = lazy(mode, initializer)
}

// Stands in for Compose's requireViewFactoryHolder (the Android view holder of a layout node) (an invented name in a decompiled copy).
package unnamed

object ViewCompositionUtils {
    fun viewFor(task: CancellableTask): ViewHolder =
        task as? ViewHolder ?: throw IllegalStateException("Required value was null.")

    interface ViewHolder : CancellableTask {
        fun setLifecycleOwner(owner: LifecycleOwner?)
    }
}

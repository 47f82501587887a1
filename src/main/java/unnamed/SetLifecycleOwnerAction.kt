/*
 * Function object that finds the view for a task and gives it the lifecycle owner, which may be
 * null.
 */
package unnamed

object SetLifecycleOwnerAction : Function2<CancellableTask, LifecycleOwner?, Unit> {
    override fun invoke(cancellableTask: CancellableTask, lifecycleOwner: LifecycleOwner?) {
        val materialize = ViewCompositionUtils.viewFor(cancellableTask)
        materialize.setLifecycleOwner(lifecycleOwner)
    }
}

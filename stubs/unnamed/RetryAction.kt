// Stands in for two invented names: the explore feed's retry and the action run when a retry's move is cancelled (decompiled copies).
package unnamed

/** A retry: the explore feed's reload, or a delayed retry's cancellation that snaps its controller to the target. */
class RetryAction private constructor(private val run: () -> Unit) : ReferenceLambda() {
    constructor(owner: RetryController, target: DurationValue) : this({
        owner.state.snapTo(target)
        owner.updateRunning(false)
    })

    constructor(model: story.tv.drama.reels.feature.explore.presentation.viewmodel.ExploreViewModel) :
        this({ model.onAction(ExploreAction.Retry) })

    override fun invoke() = run()
}

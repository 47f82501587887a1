/*
 * Maps a transition stage to a scale factor: visible is 1, while entering and exiting use their
 * owner's scale, which defaults to 1 when unset.
 */
package unnamed

class TransitionScaleFunction(private val enterOwner: EnterTransitionOwner, private val exitOwner: ExitTransitionOwner) : (TransitionStage) -> Float? {

    override fun invoke(stage: TransitionStage): Float? {
        return when (stage) {
            TransitionStage.Visible -> 1.0f
            TransitionStage.PreEnter -> this.enterOwner.transitionData().scale?.value ?: 1.0f
            TransitionStage.PostExit -> this.exitOwner.transitionData().scale?.value ?: 1.0f
            else -> {
                // Any other stage is treated as unreachable.
                ReportEncoder.throwUnreachable()
                null
            }
        }
    }
}

package unnamed

/**
 * Returns true only when both stages are PostExit.
 */
object ExitStateComparator : (TransitionStage, TransitionStage) -> Boolean {
    override fun invoke(initial: TransitionStage, target: TransitionStage): Boolean =
        initial == target && target == TransitionStage.PostExit
}

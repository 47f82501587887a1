// Stands in for Compose's ExitTransition (an invented name in a decompiled copy).
package unnamed

interface ExitTransitionOwner {
    fun transitionData(): TransitionData
}

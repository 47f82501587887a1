// Stands in for Compose's EnterTransition (an invented name in a decompiled copy).
package unnamed

interface EnterTransitionOwner {
    fun transitionData(): TransitionData
}

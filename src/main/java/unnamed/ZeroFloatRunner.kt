/*
 * Calls animateTo with 0f on the host's animator, using the given spec.
 */
package unnamed

internal suspend fun AnimationHost.runZeroFloat(spec: MotionSpec) {
    animator.animateTo(0f, spec)
}

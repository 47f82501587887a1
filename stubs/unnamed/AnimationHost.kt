// Stands in for the owner of a float animator (decompiled copy).
package unnamed

interface AnimationHost : CompositionDrawable {
    val animator: Animator

    fun interface Animator {
        suspend fun animateTo(target: Float, spec: MotionSpec)
    }
}

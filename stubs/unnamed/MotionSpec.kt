// Stands in for an animation spec passed to an AnimationHost's animator (decompiled copy).
package unnamed

interface MotionSpec

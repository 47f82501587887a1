// Stands in for the session field of ContinuationWrapper (decompiled copy).
package unnamed

interface AnimationTarget

// Stands in for the target entry of ContinuationWrapper (decompiled copy).
package unnamed

interface MotionEntry

// Stands in for the sink field of ContinuationWrapper (decompiled copy).
package unnamed

interface ClientTarget

// Stands in for an action passed to ContinuationWrapper's transform (decompiled copy).
package unnamed

interface ViewAction

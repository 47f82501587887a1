// Stands in for the state field of InvalidatingDrawableCallback (decompiled copy).
package unnamed

interface ContentState

// Stands in for a navigation back-stack entry (an invented name in a decompiled copy).
package unnamed

interface BackStackEntry

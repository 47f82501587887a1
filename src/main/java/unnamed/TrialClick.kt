/*
 * A trial event that records the source where the click came from.
 */
package unnamed

data class TrialClick(val source: String) : TrialEvent

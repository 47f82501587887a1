/*
 * Trial event recording a renewal click; as a data class, its equality compares only source.
 */
package unnamed

data class RenewClick(val source: String) : TrialEvent

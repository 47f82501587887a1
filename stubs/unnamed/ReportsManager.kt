// Stand-in for the MoEngage SDK (not served): written from the callers in this repository.
package unnamed

/** Batches and syncs the SDK's tracked data. */
object ReportsManager

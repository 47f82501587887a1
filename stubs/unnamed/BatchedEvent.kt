// Stand-in for the MoEngage SDK (not served): written from the callers in this repository.
package unnamed

/** An event placed in, or dropped from, a report batch. */
class BatchedEvent

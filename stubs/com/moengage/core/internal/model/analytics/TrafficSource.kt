// Stand-in for the MoEngage SDK (not served): written from the callers in this repository.
package com.moengage.core.internal.model.analytics

/** The traffic source a session came from. */
class TrafficSource

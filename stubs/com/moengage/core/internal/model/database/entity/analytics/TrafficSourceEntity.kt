// Stand-in for the MoEngage SDK (not served): written from the callers in this repository.
package com.moengage.core.internal.model.database.entity.analytics

import kotlinx.serialization.Serializable

/** A traffic source stored with a user session. */
@Serializable
class TrafficSourceEntity

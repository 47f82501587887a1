// Stand-in for the MoEngage SDK (not served): written from the callers in this repository.
package com.moengage.core.internal.model.data

import kotlinx.serialization.Serializable

/** The metadata of a report batch. */
@Serializable
class ReportSyncMeta

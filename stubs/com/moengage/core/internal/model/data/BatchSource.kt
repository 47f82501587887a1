// Stand-in for the MoEngage SDK (not served): written from the callers in this repository.
package com.moengage.core.internal.model.data

import kotlinx.serialization.Serializable

/** One traffic source listed in a batch's metadata. */
@Serializable
class BatchSource

// Stand-in for the MoEngage SDK (not served): written from the callers in this repository.
package com.moengage.core.internal.model.data

import kotlinx.serialization.Serializable

/** The user identifiers sent with a batch. */
@Serializable
class BatchIdentifiers

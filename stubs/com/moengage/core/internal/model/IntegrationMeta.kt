// Stand-in for the MoEngage SDK (not served): written from the callers in this repository.
package com.moengage.core.internal.model

import kotlinx.serialization.Serializable

/** One integration reported in batch, device and config metadata. */
@Serializable
class IntegrationMeta

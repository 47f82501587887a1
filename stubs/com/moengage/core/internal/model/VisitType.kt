// Stand-in for the MoEngage SDK (not served): written from the callers in this repository.
package com.moengage.core.internal.model

import kotlinx.serialization.Serializable

/** The user type kept in the in-session attributes. */
@Serializable
class VisitType

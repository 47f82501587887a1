// Stand-in for the MoEngage SDK (not served): written from the callers in this repository.
package com.moengage.core.internal.model

/** Whether the SDK is enabled for this app (the server can switch it off). */
class SdkStatus(val isEnabled: Boolean)

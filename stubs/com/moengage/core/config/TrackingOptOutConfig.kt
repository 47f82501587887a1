// Stand-in for the MoEngage SDK (not served): written from the callers in this repository.
package com.moengage.core.config

class TrackingOptOutConfig(
    val isCarrierTrackingEnabled: Boolean,
    val isDeviceAttributeTrackingEnabled: Boolean,
    val optOutActivities: Set<Class<*>>,
    val screenNameTrackingConfig: ScreenNameTrackingConfig,
)

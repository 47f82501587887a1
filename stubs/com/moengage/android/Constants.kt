// Stands in for the MoEngage SDK's build constants (not served): the SDK version SdkUtils reads by reflection.
package com.moengage.android

object Constants {
    @JvmField val SDK_VERSION_NAME: String = "13.0.0"
    @JvmField val SDK_VERSION: Int = 130000
}

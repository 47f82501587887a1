// Stand-in for MoEngage core's obfuscated name of DeviceAttributeType, as the decompiled callers write it.
package com.moengage.core.internal.model.data

internal typealias a = DeviceAttributeType

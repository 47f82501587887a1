/*
 * Immutable record of one device attribute with its type, tracking time and sync status.
 */
package unnamed

data class DeviceAttributeEntity constructor(

    val attributeName: String,

    val attributeValue: String,

    val attributeDataType: String,

    val trackedTime: Long,

    val syncStatus: Int

)

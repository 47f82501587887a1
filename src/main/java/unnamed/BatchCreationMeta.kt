/*
 * Holds the outcome of building one batch: the payload, which may be null, plus the events and
 * device attributes that were included or dropped.
 */
package unnamed

import com.moengage.core.internal.model.data.BatchPayload
import com.moengage.core.internal.model.data.DeviceAttributeDataPoint

internal data class BatchCreationMeta(
    val batch: BatchPayload?,
    val droppedEvents: List<BatchedEvent>,
    val batchedEvents: List<BatchedEvent>,
    val droppedDeviceAttributes: List<DeviceAttributeDataPoint>,
    val batchedDeviceAttributes: List<DeviceAttributeDataPoint>,
)

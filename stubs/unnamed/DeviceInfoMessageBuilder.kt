// Stands in for the builder of DeviceInfoMessage (protobuf-lite copy).
package unnamed

class DeviceInfoMessageBuilder(unused: Any?) {
    val instance: DeviceInfoMessage = DeviceInfoMessage.getDefaultInstance().dispatch(4) as DeviceInfoMessage
}

// Stands in for protobuf-lite's RawMessageInfo (default instance, field info and objects) under an invented name.
package unnamed

class MessageInfo(val defaultInstance: Any, val info: String, val objects: Array<Any?>)

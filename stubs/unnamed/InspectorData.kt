// Stands in for Compose's InspectorInfo (name and properties for the layout inspector) under an invented name.
package unnamed

class InspectorData {
    var name: String? = null
    val properties = linkedMapOf<String, Any?>()
}

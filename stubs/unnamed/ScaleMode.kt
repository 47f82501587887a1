// Stands in for Coil's Scale (fill or fit) under an invented name.
package unnamed

enum class ScaleMode { FILL, FIT }

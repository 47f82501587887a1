// Stands in for Coil's Size (a target width and height) under an invented name.
package unnamed

class TargetSize(val width: Int, val height: Int)

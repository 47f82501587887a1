// Stands in for Compose's DragAndDropEvent (wraps android's DragEvent) under an invented name.
package unnamed

class WrappedDragEvent(val dragEvent: android.view.DragEvent)

// Stands in for a drop target registered with a DragEventListener (Compose's DragAndDropTarget).
package unnamed

interface DragTarget

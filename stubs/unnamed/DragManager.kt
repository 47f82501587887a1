// Stands in for Compose's DragAndDropManager under an invented name.
package unnamed

interface DragManager

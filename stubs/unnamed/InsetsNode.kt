// Stands in for the modifier node that consumes window insets (decompiled copy).
package unnamed

import androidx.compose.ui.Modifier

class InsetsNode(insets: InsetsSpec) : Modifier.Node() {
    var insets: InsetsSpec = insets

    /** How many times the insets changed. */
    var changes = 0
        private set

    fun onInsetsChanged() {
        changes++
    }
}

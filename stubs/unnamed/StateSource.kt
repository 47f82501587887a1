// Stands in for the parent whose bounds a VisibilityTracker compares with (decompiled copy).
package unnamed

import androidx.compose.runtime.State

interface StateSource {
    val state: State<RegionKey?>
}

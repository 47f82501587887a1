// Stands in for Compose's FocusTargetNode under an invented name in decompiled copies.
package unnamed

import androidx.compose.ui.Modifier

open class FocusModifierNode : Modifier.Node()

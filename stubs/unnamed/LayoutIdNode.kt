// Stands in for Compose's layout id modifier node (decompiled copy).
package unnamed

import androidx.compose.ui.Modifier

class LayoutIdNode(var layoutId: Any) : Modifier.Node()

// Stands in for a sized content composable under an invented name (decompiled copy): one node of two sizes and two colours.
package unnamed

import androidx.compose.ui.node.emitNode

object SizedContent {
    @JvmStatic
    fun Content(firstInt: Int, secondInt: Int, secondLong: Long, firstLong: Long, composer: Composer, changed: Int) =
        emitNode("SizedContent")
}

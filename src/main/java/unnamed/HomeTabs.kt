package unnamed

import androidx.compose.material3.Icon
import androidx.compose.ui.graphics.vector.ImageVector
import story.tv.drama.reels.app.Route

/** A tab's icons and label as the home screen configures them. */
data class TabContent(val icon: TabIcon, val selectedIcon: TabIcon, val label: String)

/** A tab of the bottom bar: where it leads, its label, and its icon drawn plain (0) or selected (1). */
data class TabItem(
    val route: Route.HomeGraph,
    val label: String,
    val icon: ComposableLambda,
    val selectedIcon: ComposableLambda,
)

/** Draws the icon of [content]: index 0 the plain icon, 1 the selected one. */
class TabHeaderContent(private val content: TabContent, private val index: Int) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        val icon = if (index == 1) content.selectedIcon else content.icon
        Icon(ImageVector(icon.resourceName, emptyList()), contentDescription = null)
    }
}

object MapBuilders {
    @JvmStatic
    fun mapOf(pairs: Array<out Pair<*, *>>): Map<Any?, Any?> = pairs.associate { it.first to it.second }
}

object NoWhenBranch {
    @JvmStatic
    fun fail(): Nothing = throw NoWhenBranchMatchedException()
}

object MessageErrors {
    /** Throws an IllegalStateException reading [prefix], then [subject], then [suffix]. */
    @JvmStatic
    fun throwWithMessage(subject: Any?, suffix: String, prefix: String): Nothing =
        throw IllegalStateException(prefix + subject + suffix)
}

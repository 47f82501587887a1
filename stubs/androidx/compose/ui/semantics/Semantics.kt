// Stands in for Compose UI semantics: the properties a semantics block sets are kept for the node tree.
package androidx.compose.ui.semantics

import androidx.compose.ui.Modifier
import androidx.compose.ui.SemanticsModifier

class SemanticsPropertyReceiver {
    val properties = HashMap<String, Any?>()

    operator fun <T> set(key: SemanticsPropertyKey<T>, value: T) {
        properties[key.name] = value
    }
}

/** A named semantics property. */
class SemanticsPropertyKey<T>(val name: String)

var SemanticsPropertyReceiver.contentDescription: String
    get() = properties["contentDescription"] as String? ?: ""
    set(value) {
        properties["contentDescription"] = value
    }

var SemanticsPropertyReceiver.paneTitle: String
    get() = properties["paneTitle"] as String? ?: ""
    set(value) {
        properties["paneTitle"] = value
    }

/**
 * The label is dropped and only the action is stored, whereas Compose keeps both together as an
 * AccessibilityAction.
 */
fun SemanticsPropertyReceiver.onClick(label: String? = null, action: (() -> Boolean)?) {
    properties["onClick"] = action
}

fun SemanticsPropertyReceiver.onLongClick(label: String? = null, action: (() -> Boolean)?) {
    properties["onLongClick"] = action
}

/**
 * mergeDescendants is ignored here, and clearAndSetSemantics below keeps descendants' semantics,
 * unlike Compose, which merges or clears them.
 */
fun Modifier.semantics(mergeDescendants: Boolean = false, properties: SemanticsPropertyReceiver.() -> Unit): Modifier =
    this then SemanticsModifier(properties)

fun Modifier.clearAndSetSemantics(properties: SemanticsPropertyReceiver.() -> Unit): Modifier =
    this then SemanticsModifier(properties)

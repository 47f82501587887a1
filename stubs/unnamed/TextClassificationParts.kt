// Stands in for Compose foundation's text-classification menu pieces (locale list, the cached result, the menu builder and its items) under invented names in a decompiled copy.
package unnamed

import android.view.textclassifier.TextClassification
import androidx.compose.ui.text.TextRange
import java.util.Locale

/** Compose's Locale over the platform one. */
class TextLocale(val platformLocale: Locale)

/** LocaleList. */
class TextLocaleList(val locales: List<TextLocale>) : List<TextLocale> by locales

/** The platform's current locales. */
object PlatformLocaleProvider {
    fun current(): TextLocaleList = TextLocaleList(listOf(TextLocale(Locale.getDefault())))
}

/** A classification of [text] at [selection]. */
class TextClassificationResult(val text: CharSequence, val selection: TextRange, val classification: TextClassification)

/** The text context menu being built. */
class TextMenuBuilder {
    val items = mutableListOf<ClassificationMenuItem>()
}

/** Told when the classification items have been added. */
fun interface MenuUpdateCallback {
    operator fun invoke(builder: TextMenuBuilder)
}

/** A menu item for one of the classification's actions ([index] -1: its legacy intent or click listener). */
class ClassificationMenuItem(val key: Any, val classification: TextClassification, val index: Int) {
    val label: CharSequence?
        get() = if (index >= 0) classification.actions[index].title else classification.label
}

/** Adds the text classification's items to a text menu. */
interface TextClassificationHandler {
    fun addClassificationItems(menuBuilder: TextMenuBuilder, text: String, selection: TextRange, onClassificationResult: MenuUpdateCallback)
}

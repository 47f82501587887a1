/*
 * Caches the latest TextClassifier result, keyed by text and selection, and fills a text menu from
 * that cache without suspending. classifyTextCached checks the cache under a mutex, runs the
 * classification outside the lock, then stores the result under the lock again.
 * addClassificationItems only tries the lock, and on a miss or while the lock is held it calls the
 * callback with no items added.
 */
package unnamed

import android.content.Context
import android.os.LocaleList
import android.text.TextUtils
import android.view.textclassifier.TextClassification
import android.view.textclassifier.TextClassifier
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.text.TextRange
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

class TextClassifierHelper2(
    private val coroutineContext: CoroutineContext,
    private val appContext: Context,
    private val tracker: ComposeTextStyleHolder,
    private val localePreferences: TextLocaleList?
) : TextClassificationHandler {
    var textClassifier: TextClassifier? = null
    // Guards access to cachedResult
    private val mutex = Mutex()
    private val cachedResult = mutableStateOf<TextClassificationResult?>(null)
    private val lock = Any()

    /**
     * Preference locales, when set, are all used in their order; otherwise only the first current
     * platform locale is used.
     */
    fun localeList(): LocaleList {
        val preferences = localePreferences
        if (preferences != null) {
            val fromPreferences = preferences.map { it.platformLocale }.toTypedArray()
            return LocaleList(*fromPreferences)
        }
        return LocaleList(PlatformLocaleProvider.current().locales[0].platformLocale)
    }

    private suspend fun classifyTextCached(
        text: CharSequence,
        selection: TextRange,
        classifier: TextClassifier
    ) {
        // The lock is held only for the check and the store, never during classifyText, so two
        // calls with the same input can both classify and the later store wins.
        mutex.withLock {
            // If cache is warm and cache input is the same, skip since result won't change
            cachedResult.value.let {
                // Because withLock is inline, this return leaves classifyTextCached, and the lock
                // is still released on the way out.
                if (it != null && selection == it.selection && text == it.text) return
            }
        }

        val result = classifier.classifyText(
            TextClassification.Request.Builder(
                text,
                selection.start,
                selection.end
            ).setDefaultLocales(localeList())
                .build()
        )

        mutex.withLock {
            cachedResult.value = TextClassificationResult(text, selection, result)
        }
    }

    override fun addClassificationItems(
        menuBuilder: TextMenuBuilder,
        text: String,
        selection: TextRange,
        onClassificationResult: MenuUpdateCallback
    ) {
        // tryLock is used because this function cannot suspend; contention is treated like a cache
        // miss.
        val result = if (mutex.tryLock()) {
            val cached = with(cachedResult.value) {
                if (this != null && selection == this.selection && text == this.text) classification else null
            }
            mutex.unlock()
            cached
        } else null

        if (result == null) {
            onClassificationResult(menuBuilder)
            return
        }

        // The entry at index 0 goes in before the callback runs, and index -1 is used only when
        // there are no actions but an icon or label is paired with an intent or click listener.
        if (result.actions.isNotEmpty()) {
            // The first action is added as the primary action.
            menuBuilder.items.add(ClassificationMenuItem(lock, result, 0))
        } else if ((result.icon != null || !TextUtils.isEmpty(result.label)) &&
            (result.intent != null || result.onClickListener != null)
        ) {
            menuBuilder.items.add(ClassificationMenuItem(lock, result, -1))
        }

        onClassificationResult(menuBuilder)

        // The remaining actions are appended after the callback, so three actions give index 0
        // before it and indexes 1 and 2 after it.
        result.actions.forEachIndexed { index, _ ->
            if (index > 0) {
                menuBuilder.items.add(ClassificationMenuItem(lock, result, index))
            }
        }
    }
}

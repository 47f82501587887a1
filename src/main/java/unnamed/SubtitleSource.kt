package unnamed

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

/** The subtitle language chosen in one player scope (explore, episode feed); null shows none. */
class SubtitleSource {
    private val selectedLanguage = MutableStateFlow<String?>(null)
    val language: StateFlow<String?> = selectedLanguage.asStateFlow()

    fun select(language: String?) {
        selectedLanguage.value = language
    }
}

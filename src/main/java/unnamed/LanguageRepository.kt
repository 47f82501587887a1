/*
 * Loads the content-language list and submits the user's choice, each as a Result.
 */
package unnamed

interface LanguageRepository {
    suspend fun getLanguageList(): Result<LanguageList>

    suspend fun submitLanguageSelection(request: LanguageSelectionRequest): Result<Unit>
}

/*
 * Backs LanguageRepository: each call invokes a request object built from this repository and maps
 * the Result it returns.
 */
package unnamed

import story.tv.drama.reels.core.domain.BaseRepository
import story.tv.drama.reels.core.feature.auth.data.network.AuthService

class LanguageRepositoryImpl(
    val authService: AuthService,
    override val konnectivity: Konnectivity,
) : BaseRepository(), LanguageRepository {

    override suspend fun getLanguageList() = LanguageListFetch(this, this)().map { it.toDomain() }

    /**
     * map { } drops the response body, so a success becomes Unit while a failure stays as it was.
     */
    override suspend fun submitLanguageSelection(request: LanguageSelectionRequest) =
        SubmitLanguageSelection2(this, this)(request).map { }
}

// The first commit's helper classes name this repository under these names as well.
typealias LanguageRemoteSource = LanguageRepositoryImpl
typealias LanguageSelectionRepositoryImpl2 = LanguageRepositoryImpl

/*
 * Forwards the codec string unchanged to the lazily resolved AuthDataSource and returns its
 * Result.
 */
package story.tv.drama.reels.core.feature.auth.domain.usecase

import unnamed.AuthDataSource

class PostVideoCodecsUseCaseImpl(private val authDataSource: Lazy<AuthDataSource>) : PostVideoCodecsUseCase {
    override suspend fun invoke(codecs: String) = authDataSource.value.postVideoCodecs(codecs)
}

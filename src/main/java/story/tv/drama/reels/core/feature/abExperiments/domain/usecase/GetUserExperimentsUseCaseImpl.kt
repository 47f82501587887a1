/*
 * Wraps one AuthDataSource fetch in a cold flow: a successful list is mapped DTO by DTO to
 * UserExperiment, and a failure passes through unchanged.
 */
package story.tv.drama.reels.core.feature.abExperiments.domain.usecase

import kotlinx.coroutines.flow.flow
import unnamed.AuthDataSource

class GetUserExperimentsUseCaseImpl(private val authDataSource: AuthDataSource) : GetUserExperimentsUseCase {
    override fun fetchUserExperiments() = flow {
        emit(authDataSource.getUserExperiments().map { list -> list.map { it.toDomain() } })
    }
}

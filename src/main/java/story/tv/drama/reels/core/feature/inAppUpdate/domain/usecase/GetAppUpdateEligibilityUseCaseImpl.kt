package story.tv.drama.reels.core.feature.inAppUpdate.domain.usecase

import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map
import unnamed.AppUpdateCheckCollector
import unnamed.AuthDataSource

class GetAppUpdateEligibilityUseCaseImpl(private val authDataSource: AuthDataSource) : GetAppUpdateEligibilityUseCase {
    override fun invoke() = flow { AppUpdateCheckCollector(authDataSource).collect(this) }
        .map { result -> result.getOrNull() != null }
}

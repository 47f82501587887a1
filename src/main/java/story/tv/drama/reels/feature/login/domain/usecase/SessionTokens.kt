package story.tv.drama.reels.feature.login.domain.usecase

import story.tv.drama.reels.core.feature.datastore.domain.DataStoreKey
import story.tv.drama.reels.core.feature.datastore.domain.DataStoreManager
import story.tv.drama.reels.feature.login.domain.model.LoginResponse

/** Stores the tokens a login returned, so that the next requests are signed in; absent ones are left as they are. */
internal suspend fun DataStoreManager.saveSessionTokens(response: LoginResponse) {
    response.jwtToken?.let { setData(DataStoreKey.JWT_TOKEN, it) }
    response.refreshToken?.let { setData(DataStoreKey.REFRESH_TOKEN, it) }
    response.session?.let { setData(DataStoreKey.SESSION_ID, it) }
}

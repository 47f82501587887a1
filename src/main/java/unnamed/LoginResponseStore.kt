package unnamed

import story.tv.drama.reels.core.feature.datastore.domain.DataStoreKey
import story.tv.drama.reels.core.feature.datastore.domain.DataStoreManager
import story.tv.drama.reels.core.feature.datastore.domain.UserStateMapper
import story.tv.drama.reels.core.feature.datastore.domain.saveUserState
import story.tv.drama.reels.feature.login.domain.model.LoginResponse

/** Keeps who signed in: the user id, the subscription state and the OS the login came from. */
suspend fun DataStoreManager.saveLoginResponse(response: LoginResponse) {
    response.userId?.let { setData(DataStoreKey.USER_ID, it) }
    saveUserState(UserStateMapper.fromApiResponse(response.userState))
    setData(DataStoreKey.USER_LOGIN_OS, "android")
}

/*
 * Stores the login response's JWT in the data store under JWT_TOKEN, as a TrueCallerLoginViewModel
 * extension.
 */
package unnamed

import story.tv.drama.reels.core.feature.datastore.domain.DataStoreKey
import story.tv.drama.reels.feature.login.domain.model.LoginResponse

private suspend fun TrueCallerLoginViewModel.saveJwtToken(response: LoginResponse) {
    dataStoreManager.setData(DataStoreKey.JWT_TOKEN, response.jwtToken!!)
}

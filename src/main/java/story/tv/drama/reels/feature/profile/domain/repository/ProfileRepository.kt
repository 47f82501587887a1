/*
 * Declares the profile data operations that the profile use cases delegate to: reading the user
 * and the subscription as flows of Result, updating the profile, cancelling, logging out by
 * session id, and getting the delete-account hash.
 */
package story.tv.drama.reels.feature.profile.domain.repository

import kotlinx.coroutines.flow.Flow
import story.tv.drama.reels.feature.profile.domain.model.Subscription
import story.tv.drama.reels.feature.profile.domain.model.UserProfile

interface ProfileRepository {
    suspend fun cancelSubscription()
    suspend fun updateUserProfile(userProfile: UserProfile)
    fun getUserProfile(): Flow<Result<UserProfile>>
    /** A successful fetch also stores the user state it reports. */
    fun getSubscriptionDetails(): Flow<Result<Subscription>>
    fun logout(sessionId: String): Flow<Result<Unit>>
    fun getDeleteAccountHash(): Flow<Result<String>>
}

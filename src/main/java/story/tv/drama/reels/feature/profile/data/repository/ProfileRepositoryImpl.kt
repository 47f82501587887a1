/*
 * Implements the profile repository by calling ProfileService and wrapping each call in a Flow
 * that emits a single Result. Every call follows the same path on the IO dispatcher: check
 * connectivity through the AuthRepository, decode the body as a BaseResponseDto, map it with
 * toLocal, then reject first a non-200 HTTP status and then a non-200 code in the body. The base
 * repository's exception mapping decides which exception is thrown for each code. Because
 * runCatching captures these exceptions, collectors receive failed Results rather than exceptions.
 * A successful subscription fetch also stores the returned user state through DataStoreManager
 * before it is emitted.
 */
package story.tv.drama.reels.feature.profile.data.repository

import io.ktor.client.call.body
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import story.tv.drama.reels.core.data.BaseResponseDto
import story.tv.drama.reels.core.data.mapper.toLocal
import story.tv.drama.reels.core.domain.BaseRepository
import story.tv.drama.reels.core.domain.model.NoDataException
import story.tv.drama.reels.core.domain.model.NoInternetException
import story.tv.drama.reels.core.feature.datastore.domain.DataStoreManager
import story.tv.drama.reels.core.feature.datastore.domain.saveUserState
import story.tv.drama.reels.feature.profile.data.dto.SubscriptionDto
import story.tv.drama.reels.feature.profile.data.dto.UserProfileDto
import story.tv.drama.reels.feature.profile.data.network.ProfileService
import story.tv.drama.reels.feature.profile.domain.model.Subscription
import story.tv.drama.reels.feature.profile.domain.model.UserProfile
import story.tv.drama.reels.feature.profile.domain.repository.ProfileRepository
import unnamed.AuthRepository

/**
 * The class keeps no state of its own, and all work goes through the three constructor
 * dependencies.
 */
class ProfileRepositoryImpl(
    private val profileService : ProfileService,
    override val konnectivity : AuthRepository,
    private val dataStoreManager: DataStoreManager
) : ProfileRepository, BaseRepository() {

    override suspend fun cancelSubscription() {
    }

    override suspend fun updateUserProfile(userProfile: UserProfile) {
    }


    override fun getUserProfile(): Flow<Result<UserProfile>> = flow {
        emit(withContext(Dispatchers.IO) {
            runCatching {
                if (!konnectivity.isConnected()) throw NoInternetException("No Internet!")

                val response = profileService.getUserProfile()
                // The body is decoded before the status check so that an error response's own code
                // and message can feed the exception mapping. If decoding fails, that decoding
                // error becomes the failure instead.
                val data = response.body<BaseResponseDto<UserProfileDto>>().toLocal()

                if (response.status.value != 200) {
                    throw throwExceptionBasedOnResponseCode(data.code, data.message.orEmpty())
                }

                // An HTTP 200 is not enough, because the body's code must also be 200. For
                // example, HTTP 200 with code 401 still fails, using the body message or, when
                // that is null, the HTTP status description. A 200 with null data fails with
                // NoDataException.
                when (data.code) {
                    200 -> data.data ?: throw NoDataException()
                    else -> throw throwExceptionBasedOnResponseCode(
                        data.code,
                        data.message ?: response.status.description
                    )
                }
            }
        }.map { it.toDomain() }) // Convert UserProfileDto to UserProfile here
    }

    override fun getSubscriptionDetails(): Flow<Result<Subscription>> = flow {
            val domainResult = withContext(Dispatchers.IO) {
                runCatching {
                    if (!konnectivity.isConnected()) throw NoInternetException("No Internet!")

                    val response = profileService.getSubscriptionDetails()
                    val data = response.body<BaseResponseDto<SubscriptionDto>>().toLocal()

                    if (response.status.value != 200) {
                        throw throwExceptionBasedOnResponseCode(data.code, data.message.orEmpty())
                    }

                    when (data.code) {
                        200 -> data.data ?: throw NoDataException()
                        else -> throw throwExceptionBasedOnResponseCode(
                            data.code,
                            data.message ?: response.status.description
                        )
                    }
                }
            }.map { it.toDomain() }

        // The user state is saved only when conversion succeeded and the state is non-null. The
        // save call runs before the Result is emitted.
        if (domainResult.isSuccess) {
            domainResult.getOrNull()?.userState?.let { userState ->
                dataStoreManager.saveUserState(userState)
            }
        }

        emit(domainResult)
    }

    /**
     * The session id is passed unchanged to the service, and a successful logout carries no
     * payload.
     */
    override fun logout(sessionId: String): Flow<Result<Unit>> = flow {
        val response = withContext(Dispatchers.IO) {
              runCatching {
                  if (!this@ProfileRepositoryImpl.konnectivity.isConnected()) {
                      throw NoInternetException("No Internet!")
                  }

                  val networkResponse = this@ProfileRepositoryImpl.profileService.logout(sessionId)
                  val data = networkResponse.body<BaseResponseDto<Unit?>>().toLocal()

                  if (networkResponse.status.value != 200) {
                      throw throwExceptionBasedOnResponseCode(data.code, data.message.orEmpty())
                  }

                  when (data.code) {
                      // The whole mapped response is returned here, and the emit below discards
                      // its data by mapping it to Unit.
                      200 -> data
                      else -> throw throwExceptionBasedOnResponseCode(
                          data.code,
                          data.message ?: networkResponse.status.description
                      )
                  }
              }
          }
          emit(response.map { })
      }

    /**
     * The same fetch path yields the raw response, and mapCatching then extracts the hash. Because
     * mapCatching captures exceptions, a rejected hash such as "" or "  " arrives as a failed
     * Result, while "abc" succeeds.
     */
    override fun getDeleteAccountHash(): Flow<Result<String>> = flow {
        emit(withContext(Dispatchers.IO) {
            runCatching {
                this@ProfileRepositoryImpl.konnectivity.let { connectivity ->
                    if (!connectivity.isConnected()) throw NoInternetException("No Internet!")

                    val response = this@ProfileRepositoryImpl.profileService.getDeleteAccountHash()
                    val data = response.body<BaseResponseDto<String?>>().toLocal()

                    if (response.status.value != 200) {
                        throw throwExceptionBasedOnResponseCode(data.code, data.message.orEmpty())
                    }

                    when (data.code) {
                        200 -> data
                        else -> throw throwExceptionBasedOnResponseCode(
                            data.code,
                            data.message ?: response.status.description
                        )
                    }
                }
            }
        }.mapCatching { baseResponse ->
            // A missing or blank hash is treated as an error
            baseResponse.data?.takeIf { it.isNotBlank() }
                ?: throw Exception("Delete account hash was not provided in the API response.")
        })
    }
}

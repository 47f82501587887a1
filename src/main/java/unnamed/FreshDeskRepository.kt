package unnamed

import kotlinx.coroutines.flow.Flow

interface FreshDeskRepository {
    fun getFreshDeskDetails(): Flow<Result<FreshDeskDetails?>>

    fun updateFreshDeskDetails(restoreId: String): Flow<Result<FreshDeskDetails?>>
}

/** The support-chat identity: [restoreId] is null until the chat SDK issued one. */
data class FreshDeskDetails(
    val restoreId: String?,
    val mobileNumber: String,
    val countryCode: String,
)

/** FreshDeskDetailsUseCaseImpl's dependency is registered under this name. */
typealias DeviceInfoProvider = FreshDeskRepository

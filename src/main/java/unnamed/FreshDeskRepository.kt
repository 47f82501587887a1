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

/** The key the support-chat repository is registered under in Koin. */
interface DeviceInfoProvider : FreshDeskRepository

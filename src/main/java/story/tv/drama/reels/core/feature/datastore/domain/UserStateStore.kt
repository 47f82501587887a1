package story.tv.drama.reels.core.feature.datastore.domain

import story.tv.drama.reels.core.domain.UserState

suspend fun DataStoreManager.getUserState(): UserState = UserStateConstants.fromInt(getData(DataStoreKey.USER_STATE))

suspend fun DataStoreManager.saveUserState(userState: UserState) = setData(DataStoreKey.USER_STATE, userState.value)

object UserStateConstants {
    /** The state stored as [value]; an unknown value reads as UNDEFINED. */
    fun fromInt(value: Int): UserState = UserState.entries.firstOrNull { it.value == value } ?: UserState.UNDEFINED
}

object UserStateMapper {
    /** The state the API names (e.g. "PREMIUM_ACTIVE", any case); an unknown name is UNDEFINED. */
    fun fromApiResponse(state: String?): UserState =
        UserState.entries.firstOrNull { it.name.equals(state?.trim(), ignoreCase = true) } ?: UserState.UNDEFINED
}

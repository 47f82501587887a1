/*
 * Typed preference keys, each with the value that reads return when nothing is stored. Only the
 * string passed to the key function is persisted. Changing that string leaves old values unread,
 * while renaming an object does not touch storage.
 */
package story.tv.drama.reels.core.feature.datastore.domain

import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.intPreferencesKey
import androidx.datastore.preferences.core.longPreferencesKey
import androidx.datastore.preferences.core.stringPreferencesKey

/** A stored preference with its type and the value read when nothing is stored. */
sealed class DataStoreKey<T>(val key: Preferences.Key<T>, val defaultValue: T) {
    data object JWT_TOKEN : DataStoreKey<String>(stringPreferencesKey("jwt_token"), "")
    data object REFRESH_TOKEN : DataStoreKey<String>(stringPreferencesKey("refresh_token"), "")
    data object SESSION_ID : DataStoreKey<Long>(longPreferencesKey("session_id"), 0L)
    /**
     * FreshDeskUserDataUseCaseImpl reads a user id of 0, which is this default, as no signed-in
     * user.
     */
    data object USER_ID : DataStoreKey<Long>(longPreferencesKey("user_id"), 0L)
    /**
     * Holds UserState.value as saveUserState writes it; observeUserState and getUserState map it
     * back through UserStateConstants.fromInt.
     */
    data object USER_STATE : DataStoreKey<Int>(intPreferencesKey("user_state"), 0)
    data object USER_LOGIN_OS : DataStoreKey<String>(stringPreferencesKey("user_login_os"), "")
    data object SELECTED_LANGUAGE : DataStoreKey<String>(stringPreferencesKey("selected_language"), "")
    /**
     * The one string key whose default is not empty: with nothing stored, reads give "auto".
     */
    data object RESOLUTION_TYPE : DataStoreKey<String>(stringPreferencesKey("resolution_type"), "auto")
    data object DEFERRED_SHOW_ID : DataStoreKey<String>(stringPreferencesKey("deferred_show_id"), "")
    data object FREE_TRIAL_DEFERRED_SHOW_ID :
        DataStoreKey<String>(stringPreferencesKey("free_trial_deferred_show_id"), "")
    data object ORDER_PURCHASE_TIMESTAMP :
        DataStoreKey<String>(stringPreferencesKey("order_purchase_timestamp"), "")
    data object GOOGLE_SIGN_IN_VARIANT : DataStoreKey<Int>(intPreferencesKey("google_sign_in_variant"), 0)
    data object LOGIN_BUTTON_CLICKED_TIME :
        DataStoreKey<String>(stringPreferencesKey("login_button_clicked_time"), "")
    data object GOOGLE_BUTTON_CLICKED_TIME :
        DataStoreKey<String>(stringPreferencesKey("google_button_clicked_time"), "")
}

/*
 * Keeps four session values in a private shared-preferences file: email, status, expiry and user
 * id. Each setter writes one key with apply, which commits to memory at once and to disk in the
 * background. clear drops all four.
 */
package unnamed

import android.content.Context

/** The session fields kept in the app's shared preferences. */
class PreferencesSessionStore(context: Context) : SessionStore {
    private val prefs = context.getSharedPreferences("session_store", Context.MODE_PRIVATE)

    override fun clear() = prefs.edit().clear().apply()

    override fun getEmail(): String? = prefs.getString(EMAIL, null)

    /**
     * Status is stored as the enum constant's name; with no stored value this returns DEFAULT, and
     * a stored name matching no constant makes valueOf throw.
     */
    override fun getStatus(): EnvironmentType =
        prefs.getString(STATUS, null)?.let { EnvironmentType.valueOf(it) } ?: EnvironmentType.DEFAULT

    /**
     * Reads 0 when no expiry was ever saved or after clear.
     */
    override fun getExpiry(): Long = prefs.getLong(EXPIRY, 0L)

    override fun getUserId(): String? = prefs.getString(USER_ID, null)

    override fun setEmail(email: String?) = prefs.edit().putString(EMAIL, email).apply()

    override fun setExpiry(expiry: Long) = prefs.edit().putLong(EXPIRY, expiry).apply()

    /**
     * A null status stores null, which removes the key, so getStatus then falls back to DEFAULT.
     */
    override fun setStatus(status: EnvironmentType?) = prefs.edit().putString(STATUS, status?.name).apply()

    override fun setUserId(userId: String?) = prefs.edit().putString(USER_ID, userId).apply()

    private companion object {
        const val EMAIL = "email"
        const val STATUS = "status"
        const val EXPIRY = "expiry"
        const val USER_ID = "user_id"
    }
}

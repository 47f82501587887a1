package unnamed

/** The signed-in session's fields, kept in memory for the process. */
class SessionStoreImpl : SessionStore {
    @Volatile private var email: String? = null
    @Volatile private var status: EnvironmentType = EnvironmentType.DEFAULT
    @Volatile private var expiry: Long = 0L
    @Volatile private var userId: String? = null

    override fun clear() {
        email = null
        status = EnvironmentType.DEFAULT
        expiry = 0L
        userId = null
    }

    override fun getEmail(): String? = email

    override fun getStatus(): EnvironmentType = status

    override fun getExpiry(): Long = expiry

    override fun getUserId(): String? = userId

    override fun setEmail(email: String?) {
        this.email = email
    }

    override fun setExpiry(expiry: Long) {
        this.expiry = expiry
    }

    override fun setStatus(status: EnvironmentType) {
        this.status = status
    }

    override fun setUserId(userId: String?) {
        this.userId = userId
    }
}

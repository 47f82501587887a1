package unnamed

/** Local data that belongs to the signed-in user and goes when the app's data is cleared. */
interface PreferencesStore {
    suspend fun notifyDataCleared()
}

/** Clears the signed-in user's local data (Koin registers ClearAllDataUseCaseImpl under this name). */
interface SplashViewModel {
    /** After a login: drops what belonged to the previous user, so the new user's state is fetched fresh. */
    suspend fun refreshUser()
}

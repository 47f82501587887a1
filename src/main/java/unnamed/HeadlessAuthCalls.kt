package unnamed

/** Starts the headless sign-in of [request] with this manager taking its events. */
internal suspend fun HeadlessAuthManager.runHeadless(request: InitiateRequest) = startHeadless(this, request)

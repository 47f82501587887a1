package unnamed

/** The explore feed's own analytics and connectivity, for its player scope. */
class ExploreDataSource(
    val analyticsManager: AnalyticsManager,
    val authRepository: AuthRepository,
)

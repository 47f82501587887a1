package unnamed

/** A tab of the home screen's bottom bar. */
sealed class HomeTab {
    data object Home : HomeTab()
    data object Explore : HomeTab()
    data object FreeTrial : HomeTab()
    data object Subscription : HomeTab()
    data object MyList : HomeTab()
    data object Profile : HomeTab()
}

package unnamed

/** The app-wide holder of the content language; the app view model takes it from Koin. */
class LanguageStore

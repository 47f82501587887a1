package unnamed

/** The language sheet's source when it opens during onboarding; 1 is the edit flow that keeps a pending choice. */
internal const val ONBOARDING_SOURCE = 0

/** The deep link's parameters (its language) as the language sheet reads them. */
internal val TrueCallerLoginViewModel.deepLinkParams: DeepLinkViewModel get() = navigator

internal fun TrueCallerLoginViewModel.languageById(id: Long): LanguageItem? = state.value.languageList.items.find { it.id == id }

/** Without a language list there is no sheet to show. */
internal fun TrueCallerLoginViewModel.onLanguagesFetchFailed() = updateState { copy(isSelectingLanguage = false, showLanguageSelection = false) }

/** trackEvent under the parameter names the language sheet's tracking passes. */
internal fun TrueCallerLoginViewModel.trackEvent(eventName: String, params: Map<String, String?>, platforms: List<AnalyticsProvider>) =
    trackEvent(eventName, props = params, platforms = platforms)

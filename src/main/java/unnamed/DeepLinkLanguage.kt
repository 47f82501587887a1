package unnamed

/** The content language a deferred deep link brought, under the name the language onboarding reads. */
val DeepLinkViewModel.ddlLanguage: String? get() = language

package unnamed

/** The key the home view-model helper is registered under in Koin (a factory). */
interface HttpClientProvider

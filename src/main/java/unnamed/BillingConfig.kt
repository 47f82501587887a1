package unnamed

/** The billing repository's settings, taken from Koin with the shared billing manager. */
class BillingConfig

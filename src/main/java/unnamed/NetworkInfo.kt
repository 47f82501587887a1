package unnamed

/** The connectivity check, as the deep-link view model names it. */
typealias NetworkInfo = Konnectivity

package unnamed

/** A repository that checks the connection before its calls. */
interface KonnectivityProvider {
    val konnectivity: KonnectivityManager
}

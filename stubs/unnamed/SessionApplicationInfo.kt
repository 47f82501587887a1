// Stands in for Firebase Sessions' (module-internal) LogEnvironment and AndroidApplicationInfo that ApplicationInfo holds.
package unnamed

enum class LogEnvironment {
    LOG_ENVIRONMENT_UNKNOWN,
    LOG_ENVIRONMENT_AUTOPUSH,
    LOG_ENVIRONMENT_STAGING,
    LOG_ENVIRONMENT_PROD,
}

class AndroidApplicationInfo

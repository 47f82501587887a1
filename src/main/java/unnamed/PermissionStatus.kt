package unnamed

/**
 * Where a runtime permission stands. UNDEFINED: never asked; NOT_GRANTED: the popup went away
 * without an answer; DENIED: refused, the system may ask again; BLOCKED: refused for good, only
 * the settings can grant it; Granted: allowed in the popup; GRANTED_FROM_SETTING: allowed later in
 * the settings.
 */
enum class PermissionStatus { UNDEFINED, NOT_GRANTED, DENIED, BLOCKED, Granted, GRANTED_FROM_SETTING }

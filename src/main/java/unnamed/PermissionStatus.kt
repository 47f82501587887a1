package unnamed

/**
 * Where a runtime permission stands. UNDEFINED: never asked; NOT_GRANTED: the popup went away
 * without an answer; DENIED: refused, the system may ask again; BLOCKED: refused for good, only
 * the settings can grant it; GRANTED_FROM_SETTING: the system setting reads granted (from the popup
 * or the settings page).
 */
enum class PermissionStatus { UNDEFINED, NOT_GRANTED, DENIED, BLOCKED, GRANTED_FROM_SETTING }

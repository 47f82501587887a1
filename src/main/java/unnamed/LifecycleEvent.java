/*
 * Enumerates app foreground and background changes and the activity lifecycle callbacks, including
 * delivery of a new intent.
 */
package unnamed;

public enum LifecycleEvent {
    APP_FOREGROUND,
    APP_BACKGROUND,
    ACTIVITY_CREATED,
    ACTIVITY_STARTED,
    ACTIVITY_RESUMED,
    ACTIVITY_PAUSED,
    ACTIVITY_STOPPED,
    ACTIVITY_DESTROYED,
    ACTIVITY_ON_NEW_INTENT
}

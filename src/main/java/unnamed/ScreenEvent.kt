package unnamed

/** An event of a screen (SettingsClickEvent). */
interface ScreenEvent

/*
 * Lookup tables that turn enum ordinals into small case numbers, starting at 1, for switch
 * statements over three enum types. Each table is sized to the enum's constant count at run time,
 * and any slot left at 0 matches no case.
 */
package unnamed;

/**
 * Ordinal lookup tables for switch statements over {@link AppEvent},
 * {@link SdkEvent} and {@link ConfigType}.
 */
public abstract class EventSwitchMaps {
    public static final int[] $SwitchMap$unnamed$AppEvent;
    public static final int[] $SwitchMap$unnamed$SdkEvent;
    public static final int[] $SwitchMap$unnamed$ConfigType;

    static {
        // Each store sits in its own try. A constant missing at run time raises NoSuchFieldError,
        // which is caught, leaving only that slot at 0 while the rest still fill.
        int[] appEventMap = new int[AppEvent.values().length];
        try {
            appEventMap[AppEvent.APP_FOREGROUND.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$unnamed$AppEvent = appEventMap;
        int[] sdkEventMap = new int[SdkEvent.values().length];
        try {
            sdkEventMap[SdkEvent.SDK_DE_INITIALISED.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            // SDK_STORAGE_STATE_CHANGED maps to 2 whatever its ordinal is.
            sdkEventMap[SdkEvent.SDK_STORAGE_STATE_CHANGED.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            sdkEventMap[SdkEvent.SDK_ENVIRONMENT_SWITCHED.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$unnamed$SdkEvent = sdkEventMap;
        int[] configTypeMap = new int[ConfigType.values().length];
        try {
            configTypeMap[ConfigType.USER_DELETION_COMPLETED.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            configTypeMap[ConfigType.USER_DELETION_STARTED.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            configTypeMap[ConfigType.USER_UN_REGISTERED.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$unnamed$ConfigType = configTypeMap;
    }
}

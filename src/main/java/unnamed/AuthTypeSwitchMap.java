/*
 * Builds two tables that turn an enum constant's ordinal into a small case number, so switches
 * over ContactType and AuthType can branch on plain ints.
 */
package unnamed;

public abstract class AuthTypeSwitchMap {
    public static final int[] $SwitchMap$unnamed$ContactType;
    public static final int[] $SwitchMap$unnamed$AuthType;

    static {
        int[] contactMap = new int[ContactType.values().length];
        // If a listed constant is missing from the enum at run time, NoSuchFieldError is swallowed
        // and that slot stays 0, which falls to the default case.
        try {
            contactMap[ContactType.PHONE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            contactMap[ContactType.EMAIL.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$unnamed$ContactType = contactMap;
        int[] authMap = new int[AuthType.values().length];
        try {
            authMap[AuthType.PHONE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            authMap[AuthType.EMAIL.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            authMap[AuthType.OAUTH.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$unnamed$AuthType = authMap;
    }
}

/*
 * Lookup tables that turn enum constants into small case numbers, indexed by ordinal. LayoutDir
 * maps Ltr and Rtl to 1 and 2, and FocusStatus maps Active, ActiveParent, Captured and Inactive to
 * 1 through 4. Any entry left unset stays 0.
 */
package unnamed;

public abstract class SwitchMaps {
    public static final int[] $SwitchMap$unnamed$LayoutDir;
    public static final int[] $SwitchMap$unnamed$FocusStatus;

    static {
        int[] layoutDirMap = new int[LayoutDir.values().length];
        // Each assignment has its own try, so a constant missing at run time leaves only its own
        // entry at 0.
        try {
            layoutDirMap[LayoutDir.Ltr.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            layoutDirMap[LayoutDir.Rtl.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$unnamed$LayoutDir = layoutDirMap;
        int[] focusMap = new int[FocusStatus.values().length];
        try {
            focusMap[FocusStatus.Active.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            focusMap[FocusStatus.ActiveParent.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            focusMap[FocusStatus.Captured.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            focusMap[FocusStatus.Inactive.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$unnamed$FocusStatus = focusMap;
    }
}

/*
 * Maps SheetExpansionState ordinals to switch case numbers: Expanded gives 1, PartiallyExpanded
 * gives 2, and any other constant gives 0.
 */
package unnamed;

public abstract class SheetValueSwitchMap {
    public static final int[] $SwitchMap$unnamed$SheetExpansionState;

    static {
        int[] mapping = new int[SheetExpansionState.values().length];
        try {
            mapping[SheetExpansionState.Expanded.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[SheetExpansionState.PartiallyExpanded.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$unnamed$SheetExpansionState = mapping;
    }
}

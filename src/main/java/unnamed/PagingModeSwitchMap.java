/*
 * Maps each PagingMode ordinal to a fixed case number: 1 for REFRESH, 2 for APPEND, 3 for PREPEND,
 * and 0 in any slot left unset.
 */
package unnamed;

public abstract class PagingModeSwitchMap {
    public static final int[] $SwitchMap$unnamed$PagingMode;

    static {
        int[] ordinals = new int[PagingMode.values().length];
        // Each store is guarded on its own, so a constant missing at run time leaves its slot at 0
        // without skipping the others.
        try {
            ordinals[PagingMode.REFRESH.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            ordinals[PagingMode.APPEND.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            ordinals[PagingMode.PREPEND.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$unnamed$PagingMode = ordinals;
    }
}

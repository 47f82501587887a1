/*
 * Each array is indexed by constant ordinal and holds 1 or 2 for the two named constants and 0 for
 * the rest; for example qe9Cases[FIT.ordinal()] is 2. Each store has its own NoSuchFieldError
 * catch, so a missing constant leaves only its slot at 0.
 */
package unnamed;

/** Maps the constants of the qe9 and dc8 enums to switch case numbers. */
public abstract class EnumSwitchMaps {
    public static final int[] $SwitchMap$unnamed$qe9;
    public static final int[] $SwitchMap$unnamed$dc8;

    static {
        int[] qe9Cases = new int[qe9.values().length];
        try {
            qe9Cases[qe9.FILL.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            qe9Cases[qe9.FIT.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$unnamed$qe9 = qe9Cases;
        int[] dc8Cases = new int[dc8.values().length];
        try {
            dc8Cases[dc8.EXACT.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            dc8Cases[dc8.INEXACT.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$unnamed$dc8 = dc8Cases;
    }
}

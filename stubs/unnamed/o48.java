// Stands in for Compose's HapticFeedbackType values under an obfuscated name (an invented name in a decompiled copy).
package unnamed;

public final class o48 {
    public static final o48 a = new o48();
    /** Confirm, ContextClick, GestureEnd, GestureThresholdActivate, KeyboardTap. */
    public static final int b = 16, c = 6, d = 13, e = 23, f = 3;
    /** Reject, SegmentFrequentTick, SegmentTick, ToggleOff, ToggleOn, VirtualKey. */
    public static final int g = 17, h = 27, i = 26, k = 22, l = 21, m = 1;

    private o48() {}
}

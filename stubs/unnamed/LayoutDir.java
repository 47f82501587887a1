// Stands in for Compose's LayoutDirection (an invented name in a decompiled copy).
package unnamed;

public enum LayoutDir { Ltr, Rtl }

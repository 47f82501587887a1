// Stands in for a template's layout style (an invented name in a decompiled copy).
package unnamed;

public interface LayoutStyle {}

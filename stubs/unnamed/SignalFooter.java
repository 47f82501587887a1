// Stands in for a signal's footer (an invented name in a decompiled copy).
package unnamed;

public interface SignalFooter {}

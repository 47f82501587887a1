// Stands in for a callback's result (an invented name in a decompiled copy).
package unnamed;

public interface ResultData {}

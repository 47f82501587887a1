// Stands in for kotlinx-datetime's field setter (an invented name in a decompiled copy).
package unnamed;

public interface FieldSetter {}

// Stands in for Play services measurement's event config parcel (an invented name in a decompiled copy).
package unnamed;

public interface EventConfig {}

// Stands in for the marker argument of a protobuf builder's constructor (an invented name in a decompiled copy).
package unnamed;

public final class wud {}

// Stands in for AndroidX's ArrayMap (an invented name in a decompiled copy).
package unnamed;

public final class SmallArrayMap extends androidx.collection.ArrayMap {}

// Stands in for Media3's MP4 atom entry (an invented name in a decompiled copy).
package unnamed;

public interface AtomEntry {
    int getType();
}

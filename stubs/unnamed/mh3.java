// Stands in for Media3's extractor output under an obfuscated name (an invented name in a decompiled copy).
package unnamed;

public interface mh3 {
    /** Ends the tracks. */
    void k();
}

// Stands in for Media3's ExtractorInput (an invented name in a decompiled copy).
package unnamed;

public interface MediaInput {}

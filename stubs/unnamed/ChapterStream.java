// Stands in for Media3's event stream (an invented name in a decompiled copy).
package unnamed;

public interface ChapterStream {}

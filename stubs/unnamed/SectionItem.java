// Stands in for an item of a section (an invented name in a decompiled copy).
package unnamed;

public interface SectionItem {}

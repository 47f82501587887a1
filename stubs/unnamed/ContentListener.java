// Stands in for an SDK's content listener (an invented name in a decompiled copy).
package unnamed;

public interface ContentListener {}

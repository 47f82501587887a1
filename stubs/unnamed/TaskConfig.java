// Stands in for a background task's config (an invented name in a decompiled copy).
package unnamed;

public interface TaskConfig {}

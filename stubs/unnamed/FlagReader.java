// Stands in for Play services measurement's config flag reader (an invented name in a decompiled copy).
package unnamed;

public interface FlagReader {
    boolean isEnabled(String appId, Object flag);

    boolean isMainProcess();
}

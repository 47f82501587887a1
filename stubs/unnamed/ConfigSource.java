// Stands in for a config source (an invented name in a decompiled copy).
package unnamed;

public interface ConfigSource {
    /** The config's values as they change. */
    kotlinx.coroutines.flow.Flow<Object> dataFlow();
}

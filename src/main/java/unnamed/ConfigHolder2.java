/*
 * Pairs a supplied configuration source with a new cache store constructed with argument 0.
 */
package unnamed;

public final class ConfigHolder2 {
    public final ConfigSource config;
    public final CacheStore cache;

    public ConfigHolder2(ConfigSource config) {
        this.config = config;
        this.cache = new CacheStore(0);
    }
}

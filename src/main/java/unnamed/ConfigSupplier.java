/*
 * Singleton value supplier: the constructor builds one SuppliedConfig and wraps it in a fixed
 * value holder, and get returns the value stored in that holder.
 */
package unnamed;

public final class ConfigSupplier implements ValueSupplier {
    public static final ConfigSupplier INSTANCE = new ConfigSupplier();
    public final ValueHolders.Fixed lazyValue;

    public ConfigSupplier() {
        SuppliedConfig value = new SuppliedConfig();
        this.lazyValue = new ValueHolders.Fixed(value);
    }

    @Override
    public final Object get() {
        // The cast only narrows the holder's value; no new config is built per call.
        return (SuppliedConfig) this.lazyValue.value;
    }
}

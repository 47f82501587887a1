/*
 * Exposes DefaultsHolder.INSTANCE as Companion and DefaultConfig.DEFAULT as DEFAULT to all
 * implementers.
 */
package unnamed;

public interface Defaults3 {

    public static final DefaultsHolder Companion = DefaultsHolder.INSTANCE;
    public static final DefaultConfig DEFAULT = DefaultConfig.DEFAULT;

}

// Stands in for the proto data store config's the storage variant; ProtoDataStoreConfig only holds, compares and prints it.
package unnamed;

public abstract class VariantConfig {
}

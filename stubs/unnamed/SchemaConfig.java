// Stands in for the proto data store config's the stored message schema (its default instance); ProtoDataStoreConfig only holds, compares and prints it.
package unnamed;

public abstract class SchemaConfig {
}

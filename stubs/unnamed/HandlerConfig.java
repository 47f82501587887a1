// Stands in for the proto data store config's the handler that reads and writes the stored bytes; ProtoDataStoreConfig only holds, compares and prints it.
package unnamed;

public abstract class HandlerConfig {
}

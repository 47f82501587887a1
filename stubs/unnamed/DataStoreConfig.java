// Stands in for the proto data store's config base (AutoValue parent of ProtoDataStoreConfig): the values it is compared by.
package unnamed;

import android.net.Uri;

import com.google.common.collect.ImmutableList;

public abstract class DataStoreConfig {
    public abstract Uri getUri();

    public abstract SchemaConfig getSchema();

    public abstract HandlerConfig getHandler();

    public abstract ImmutableList getMigrations();

    public abstract VariantConfig getVariantConfig();

    public abstract boolean getUseGeneratedExtensionRegistry();
}

/*
 * Immutable holder of a proto data store's settings. It exposes them through DataStoreConfig
 * getters, with value-based equals, hashCode and toString. Equality compares against any
 * DataStoreConfig through its getters. Two configs with equal uri, schema, handler, migrations,
 * variant and registry flag are interchangeable as map keys.
 */
package unnamed;

import android.net.Uri;

import com.google.common.collect.ImmutableList;

public final class ProtoDataStoreConfig extends DataStoreConfig {
    public final Uri uri;
    public final SchemaConfig schema;

    public final HandlerConfig handler;
    public final ImmutableList migrations;
    public final VariantConfig variantConfig;
    public final boolean useGeneratedExtensionRegistry;

    public ProtoDataStoreConfig(Uri uri, SchemaConfig schemaConfig, HandlerConfig handlerConfig, ImmutableList immutableList, VariantConfig variantConfig, boolean useGeneratedExtensionRegistry, boolean enableTracing, byte[] bytes) {
        this.uri = uri;
        this.schema = schemaConfig;
        this.handler = handlerConfig;
        this.migrations = immutableList;
        this.variantConfig = variantConfig;
        this.useGeneratedExtensionRegistry = useGeneratedExtensionRegistry;
    }

    @Override
    public final Uri getUri() {
        return this.uri;
    }

    @Override
    public final SchemaConfig getSchema() {
        return this.schema;
    }

    @Override
    public final HandlerConfig getHandler() {
        return this.handler;
    }

    @Override
    public final ImmutableList getMigrations() {
        return this.migrations;
    }

    @Override
    public final VariantConfig getVariantConfig() {
        return this.variantConfig;
    }

    /**
     * Identity short-circuits to true before any field is compared.
     */
    @Override
    public final boolean equals(Object obj) {
        if (obj != this) {
            if (obj instanceof DataStoreConfig) {
                DataStoreConfig store = (DataStoreConfig) obj;
                // Each field is compared with its own equals, so a null field on this side throws
                // NullPointerException, while the other side's getters may return null.
                if (this.uri.equals(store.getUri()) && this.schema.equals(store.getSchema()) && this.handler.equals(store.getHandler()) && this.migrations.equals(store.getMigrations()) && this.variantConfig.equals(store.getVariantConfig()) && this.useGeneratedExtensionRegistry == store.getUseGeneratedExtensionRegistry()) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final boolean getUseGeneratedExtensionRegistry() {
        return this.useGeneratedExtensionRegistry;
    }

    /**
     * Folds each field's hash in field order: XOR with 1000003, then multiply by 1000003. The
     * registry flag adds 1231 when true and 1237 when false, the same values as Boolean.hashCode.
     */
    @Override
    public final int hashCode() {
        // The trailing 1237 is the hash of enableTracing, which is always false
        return (((((((((((this.uri.hashCode() ^ 1000003) * 1000003) ^ this.schema.hashCode()) * 1000003) ^ this.handler.hashCode()) * 1000003) ^ this.migrations.hashCode()) * 1000003) ^ this.variantConfig.hashCode()) * 1000003) ^ (true != this.useGeneratedExtensionRegistry ? 1237 : 1231)) * 1000003 ^ 1237;
    }

    @Override
    public final String toString() {
        String uriText = this.uri.toString();
        String schemaText = this.schema.toString();
        // handler and migrations go through String.valueOf, so null prints as "null". uri, schema
        // and variantConfig would throw on null.
        String handlerText = String.valueOf(this.handler);
        String migrationsText = String.valueOf(this.migrations);
        String variantText = this.variantConfig.toString();
        boolean useRegistry = this.useGeneratedExtensionRegistry;
        int length = uriText.length();
        int length2 = schemaText.length();
        int length3 = handlerText.length();
        int length4 = migrationsText.length();
        int length5 = variantText.length();
        // The capacity is only a starting size taken from the part lengths plus fixed padding.
        // Appends still grow the builder if the text is longer.
        StringBuilder sb = new StringBuilder(length + 34 + length2 + 10 + length3 + 13 + length4 + 16 + length5 + 32 + String.valueOf(useRegistry).length() + 22);
        HashUtil.appendAll(sb, "ProtoDataStoreConfig{uri=", uriText, ", schema=", schemaText);
        HashUtil.appendAll(sb, ", handler=", handlerText, ", migrations=", migrationsText);
        // The tracing part is fixed text, not read from any field.
        sb.append(", variantConfig=").append(variantText).append(", useGeneratedExtensionRegistry=").append(useRegistry).append(", enableTracing=false}");
        return sb.toString();
    }
}

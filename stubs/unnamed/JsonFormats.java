// Stands in for MoEngage's shared JSON format (an invented name in a decompiled copy).
package unnamed;

import kotlinx.serialization.json.Json;

public final class JsonFormats {
    public static final Json DEFAULT = Json.Default;

    private JsonFormats() {}
}

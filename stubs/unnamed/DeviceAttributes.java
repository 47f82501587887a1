// Stands in for MoEngage core's request attribute map (an invented name in a decompiled copy), with the constructor in the compiled default-argument form its caller uses.
package unnamed;

import org.json.JSONException;
import org.json.JSONObject;

public final class DeviceAttributes {
    public final JSONObject attributes;

    /** [initial] the attributes to start from (null: none); [mask] and [marker] are the compiled default-argument form. */
    public DeviceAttributes(JSONObject initial, int mask, Object marker) {
        this.attributes = initial != null ? initial : new JSONObject();
    }

    public DeviceAttributes put(String name, String value) throws JSONException {
        attributes.put(name, value);
        return this;
    }
}

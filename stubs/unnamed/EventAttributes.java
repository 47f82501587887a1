// Stands in for MoEngage's event properties builder (an invented name in a decompiled copy): attributes by name, and whether the event is interactive.
package unnamed;

import org.json.JSONException;
import org.json.JSONObject;

public class EventAttributes {
    public boolean interactive = true;
    private final JSONObject attributes = new JSONObject();

    /** Adds [value] under [name]; a later value for the same name replaces it. */
    public final EventAttributes add(Object value, String name) {
        try {
            attributes.put(name, value);
        } catch (JSONException e) {
            throw new IllegalArgumentException(name, e);
        }
        return this;
    }

    public final EventAttributes addAttribute(Object value, String name) {
        return add(value, name);
    }

    public final boolean isInteractive() {
        return interactive;
    }

    public final void setInteractive(boolean interactive) {
        this.interactive = interactive;
    }

    /** The attributes as sent; a non-interactive event carries the flag N_I_E = 1. */
    public final JSONObject build() throws JSONException {
        JSONObject payload = new JSONObject(attributes.toString());
        if (!interactive) {
            payload.put("N_I_E", 1);
        }
        return payload;
    }
}

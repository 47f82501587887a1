/*
 * Base for script objects identified by a class name and carrying a mutable property map. Property
 * reads, writes, presence checks and key iteration all go through the same HashMap, while equality
 * and hashing look only at the name. Conversions are fixed: an instance is always truthy and
 * converts to NaN. Subclasses supply call, and member invocation answers toString itself and sends
 * every other member to ScriptObject.callMember.
 */
package unnamed;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

public abstract class NamedScriptObject implements ScriptValue, ScriptObject {

    public final HashMap properties = new HashMap();
    public final String name;

    public NamedScriptObject(String name) {
        this.name = name;
    }

    @Override
    public final Boolean toBoolean() {
        return Boolean.TRUE;
    }

    /**
     * A missing key yields ScriptValue.UNDEFINED rather than null.
     */
    @Override
    public final ScriptValue getProperty(String key) {
        if (properties.containsKey(key)) {
            return (ScriptValue) properties.get(key);
        }
        return ScriptValue.UNDEFINED;
    }

    @Override
    public final void setProperty(String name, ScriptValue value) {
        // Passing null deletes the entry, so hasProperty turns false and keys no longer lists it.
        if (value == null) {
            properties.remove(name);
        } else {
            properties.put(name, value);
        }
    }

    public abstract ScriptValue call(ScriptContext context, List args);

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof NamedScriptObject)) {
            return false;
        }
        NamedScriptObject that = (NamedScriptObject) o;
        // Only names are compared, so objects of different subclasses or with different properties
        // are equal when their names match. With a null name, only the same instance is equal,
        // through the identity check above.
        if (name != null) {
            return name.equals(that.name);
        } else {
            return false;
        }
    }

    @Override
    public final boolean hasProperty(String name) {
        return properties.containsKey(name);
    }

    @Override
    public final int hashCode() {
        if (name != null) {
            return name.hashCode();
        } else {
            return 0;
        }
    }

    @Override
    public final Iterator keys() {
        return new KeyIterator(properties.keySet().iterator());
    }

    @Override
    public final Double toNumber() {
        return Double.NaN;
    }

    @Override
    public final String getClassName() {
        return name;
    }

    @Override
    public ScriptValue getSelf() {
        return this;
    }

    @Override
    public final ScriptValue invokeMember(String member, ScriptContext context, ArrayList args) {
        // toString is answered from the name without consulting the property map or callMember.
        if ("toString".equals(member)) {
            return new ScriptString(name);
        }
        return ScriptObject.callMember(this, new ScriptString(member), context, args);
    }
}

// Stands in for a tag-manager string value (an invented name in a decompiled copy).
package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;

public final class ScriptString extends MemberCall implements ScriptValue {
    public ScriptString(String value) {
        super(value);
    }

    @Override
    public Boolean toBoolean() {
        return !name.isEmpty();
    }

    @Override
    public Double toNumber() {
        try {
            return Double.valueOf(name);
        } catch (NumberFormatException e) {
            return Double.NaN;
        }
    }

    @Override
    public String getClassName() {
        return name;
    }

    @Override
    public ScriptValue getSelf() {
        return this;
    }

    @Override
    public Iterator keys() {
        return Collections.emptyIterator();
    }

    @Override
    public ScriptValue invokeMember(String member, ScriptContext context, ArrayList args) {
        throw new IllegalArgumentException("string has no function " + member);
    }
}

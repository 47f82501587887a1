// Stands in for a tag-manager script value (an invented name in a decompiled copy).
package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;

public interface ScriptValue {
    ScriptValue UNDEFINED = new Constant("undefined", Boolean.FALSE, Double.NaN);
    ScriptValue TRUE = new Constant("true", Boolean.TRUE, 1.0);
    ScriptValue FALSE = new Constant("false", Boolean.FALSE, 0.0);

    Boolean toBoolean();

    Double toNumber();

    String getClassName();

    ScriptValue getSelf();

    Iterator keys();

    ScriptValue invokeMember(String member, ScriptContext context, ArrayList args);

    default String asString() {
        return getClassName();
    }

    final class Constant implements ScriptValue {
        private final String text;
        private final Boolean bool;
        private final Double number;

        Constant(String text, Boolean bool, Double number) {
            this.text = text;
            this.bool = bool;
            this.number = number;
        }

        @Override
        public Boolean toBoolean() {
            return bool;
        }

        @Override
        public Double toNumber() {
            return number;
        }

        @Override
        public String getClassName() {
            return text;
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
            throw new IllegalArgumentException(text + " has no function " + member);
        }
    }
}

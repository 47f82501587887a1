// Stands in for protobuf-lite's GeneratedMessageLite (defaults registry, builder by dispatch) under an invented name.
package unnamed;

import java.util.concurrent.ConcurrentHashMap;

public abstract class LiteMessage {
    private static final ConcurrentHashMap<Class<?>, LiteMessage> DEFAULTS = new ConcurrentHashMap<>();

    public static void registerDefaultInstance(Class<?> type, LiteMessage defaultInstance) {
        DEFAULTS.put(type, defaultInstance);
    }

    public static LiteMessage getDefault(Class<?> type) {
        return DEFAULTS.get(type);
    }

    /** Answers one of the message's methods by number (protobuf's MethodToInvoke, counted from 1). */
    public Object dispatch(int method) {
        return dynamicMethod(method);
    }

    /** The same dispatch under the name other copies override. */
    public Object dynamicMethod(int method) {
        throw new UnsupportedOperationException("method " + method);
    }

    public final Object createBuilder() {
        return dispatch(5);
    }
}

/*
 * A process-wide cache from message classes to their Schema, building each schema through
 * SchemaFactory on its first request. A lookup reads the ConcurrentHashMap first; a miss builds a
 * schema and publishes it with putIfAbsent.
 */
package unnamed;

import java.util.concurrent.ConcurrentHashMap;

public final class ClassMetadataCache {

    public static final ClassMetadataCache instance = new ClassMetadataCache();
    public final ConcurrentHashMap<Class<?>, Schema> cache = new ConcurrentHashMap<>();
    public final SchemaFactory factory = new SchemaFactory();

    private ClassMetadataCache() {}

    public final Schema getOrCreate(Class<?> clazz) {
        ConcurrentHashMap<Class<?>, Schema> concurrentHashMap = this.cache;
        Schema schema = concurrentHashMap.get(clazz);
        if (schema == null) {
            SchemaFactory schemaFactory = this.factory;
            schemaFactory.getClass();
            UnknownFieldHandler unknownFieldHandler = SchemaUtil.unknownFieldHandler;
            if (!GeneratedMessage.class.isAssignableFrom(clazz)) {
                int mode = RuntimeFlags.mode;
            }
            MessageInfo messageInfoFor = schemaFactory.infoProvider.messageInfoFor(clazz);
            // Flag bit 2 selects a message-set schema built from the class's default instance.
            // Otherwise a regular schema is built, which gets the LITE extension handler unless
            // getSyntax() returns 2 (2 - 1 == 1 gives null).
            if ((messageInfoFor.flags & 2) == 2) {
                int mode = RuntimeFlags.mode;
                schema = MessageSetSchema.create(SchemaUtil.unknownFieldHandler, ExtensionHandlers.LITE, messageInfoFor.defaultInstance);
            } else {
                int mode = RuntimeFlags.mode;
                schema = MessageSchema.newSchema(messageInfoFor, InstanceCreators.INSTANCE, ListFieldHandler.INSTANCE, SchemaUtil.unknownFieldHandler, messageInfoFor.getSyntax() - 1 != 1 ? ExtensionHandlers.LITE : null, MapFieldHandler.INSTANCE);
            }
            // Two threads may both build a schema for the same class. putIfAbsent keeps whichever
            // was stored first, and both callers return that instance.
            Schema existing = concurrentHashMap.putIfAbsent(clazz, schema);
            if (existing != null) {
                return existing;
            }
        }
        return schema;
    }
}

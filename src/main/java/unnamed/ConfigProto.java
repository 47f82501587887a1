/*
 * Message type with a name and a version, both empty by default. A single default instance is
 * registered when the class loads. dynamicMethod answers numbered requests with new instances, a
 * builder, schema info, the default instance or a shared parser created on first use.
 */
package unnamed;

public final class ConfigProto extends LiteMessage {
    private static final ConfigProto DEFAULT_INSTANCE = new ConfigProto();

    /**
     * Volatile so that a thread reading a non-null parser outside the lock also sees it fully
     * built.
     */
    private static volatile MessageParser PARSER;

    private int bitField;

    private String name = "";
    private String version = "";

    static {
        LiteMessage.registerDefaultInstance(ConfigProto.class, DEFAULT_INSTANCE);
    }

    private ConfigProto() {
    }

    public static ConfigProto getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public final Object dynamicMethod(int method) {
        // Subtracting 1 maps request 1 to case 0. Values with no case, such as 2, fall to the
        // default, which throws a NullPointerException.
        switch (method - 1) {
            case 0:
                return (byte) 1;

            case 2: {
                Object[] objects = new Object[] {
                        "",
                        "",
                        "",
                };
                return new SchemaInfo(DEFAULT_INSTANCE, "", objects);
            }

            case 3:
                return new ConfigProto();

            case 4:
                return new ConfigProtoBuilder(null);

            case 5:
                return DEFAULT_INSTANCE;

            case 6:
                // Lazily creates the parser with double-checked locking.
                final MessageParser p = PARSER;
                if (p == null) {
                    synchronized (ConfigProto.class) {
                        // Re-read under the lock so that two threads that both saw null still end
                        // up sharing one parser.
                        final MessageParser p2 = PARSER;
                        if (p2 == null) {
                            final MessageParser created = new DefaultParser(DEFAULT_INSTANCE);
                            PARSER = created;
                            return created;
                        }
                        return p2;
                    }
                }
                return p;

            default:
                throw null;
        }
    }

    public final String getName() {
        return name;
    }

    public final String getVersion() {
        return version;
    }
}

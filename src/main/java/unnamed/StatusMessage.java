/*
 * Lite message type with three int fields read through getters that fall back to 1 for unknown
 * values. A single default instance is registered with LiteMessage when the class loads.
 * dynamicMethod answers the runtime's requests for that instance, for a new instance, a builder
 * and schema info, and for a shared parser that is created lazily.
 */
package unnamed;

public final class StatusMessage extends LiteMessage {
    private static final StatusMessage DEFAULT_INSTANCE;
    private static volatile ParserHolder PARSER;
    private int zzb;
    private int zze;
    private int zzf;
    private int zzg;

    static {
        StatusMessage instance = new StatusMessage();
        DEFAULT_INSTANCE = instance;
        // Registration happens once, during static init, so the default instance exists before any
        // dynamicMethod call.
        LiteMessage.registerDefaultInstance(StatusMessage.class, instance);
    }

    private StatusMessage() {
    }

    public static StatusMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    // Message runtime dispatch: init flag, schema, new instance, builder, default instance, parser
    @Override
    public final Object dynamicMethod(int method) {
        // The method code is shifted by one, so code 1 lands on case 0 and returns the initialized
        // flag 1.
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                Object[] objArr = new Object[]{"", "", ModeVerifier.INSTANCE, "", TargetVerifier.INSTANCE, "", SourceVerifier.INSTANCE};
                StatusMessage defaultInstance = DEFAULT_INSTANCE;
                return new MessageSchemaInfo(defaultInstance, "", objArr);
            case 3:
                return new StatusMessage();
            case 4:
                return new EmptyResultTask(null);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                ParserHolder parser = PARSER;
                // Double-checked locking: the volatile field is read again under the class lock,
                // so only one parser is ever created and published.
                if (parser == null) {
                    synchronized (StatusMessage.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new DefaultParser(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            default:
                throw null;
        }
    }

    public final int getMode() {
        int mode = ModeValues.fromNumber(this.zze);
        // A zero result from ModeValues.fromNumber falls back to 1.
        if (mode == 0) {
            return 1;
        }
        return mode;
    }

    public final int getTarget() {
        int target;
        // Raw 0, 1 and 2 map to 1, 2 and 3. Any other number, such as 5, yields 0 and then falls
        // back to 1, so raw 0 and unknown values read the same.
        switch (this.zzf) {
            case 0:
                target = 1;
                break;
            case 1:
                target = 2;
                break;
            case 2:
                target = 3;
                break;
            default:
                target = 0;
                break;
        }
        if (target == 0) {
            return 1;
        }
        return target;
    }

    public final int getSource() {
        int source;
        // Same mapping as getTarget, applied to the source field.
        switch (this.zzg) {
            case 0:
                source = 1;
                break;
            case 1:
                source = 2;
                break;
            case 2:
                source = 3;
                break;
            default:
                source = 0;
                break;
        }
        if (source == 0) {
            return 1;
        }
        return source;
    }
}

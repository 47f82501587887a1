/*
 * Lazily builds the text of one of two push log messages, chosen by an int kind at construction.
 * Kind 0 yields the passPushPayload() message, and every other value yields the passPushToken()
 * not-initialised message.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class PushLogMessage implements Function0 {
    public final int messageKind;
    public final com.moengage.firebase.a logger;

    public PushLogMessage(com.moengage.firebase.a helper, int kind) {
        this.messageKind = kind;
        this.logger = helper;
    }

    /** The form the push builders use: the owner's class names the log tag. */
    public PushLogMessage(Object owner, int kind) {
        this(new com.moengage.firebase.a("PushBase_" + owner.getClass().getSimpleName()), kind);
    }

    @Override
    public final Object invoke() {
        int kind = this.messageKind;
        com.moengage.firebase.a helper = this.logger;
        switch (kind) {
            case 0: {
                com.moengage.firebase.a.a_2 companion = com.moengage.firebase.a.Companion;
                // Both messages start with the helper's a_4 text, so the prefix depends on which
                // helper was passed in.
                return StringUtils.endWith(new StringBuilder(), helper.a_4, " passPushPayload() : ");
            }
            default: {
                com.moengage.firebase.a.a_2 companion = com.moengage.firebase.a.Companion;
                return StringUtils.endWith(new StringBuilder(), helper.a_4, " passPushToken() : Instance not initialised, cannot process further");
            }
        }
    }
}

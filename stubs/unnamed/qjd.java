// Stands in for protobuf-lite's GeneratedMessageLite.Builder under an obfuscated name (an invented name in a decompiled copy).
package unnamed;

public class qjd {
    /** The message being built. */
    public Message b;

    public qjd(Message defaultInstance) {
        this.b = defaultInstance;
    }

    /** Copies the message before its first change. */
    public void d() {
        b = b.mutableCopy();
    }

    public abstract static class Message {
        public boolean mutable;

        public boolean h() {
            return mutable;
        }

        public abstract Message mutableCopy();
    }
}

/*
 * Holds a protobuf field either as raw bytes with an extension registry or as a parsed message,
 * converting between the two on demand. parseValue parses the raw bytes once under the object lock
 * and caches both the message and the bytes it came from. getByteString returns cached or raw
 * bytes and serialises the parsed message only when neither exists. equals compares whichever
 * forms the two holders already have, parsing one side when only the other is parsed.
 */
package unnamed;

import com.google.protobuf.ByteString;

public class LazyFieldHolder {

    public com.google.protobuf.y extensionRegistry;
    public ByteString byteString;
    /**
     * Volatile, so the first null checks in parseValue and getByteString, made outside the lock,
     * see values written inside it.
     */
    public volatile ProtoMessage parsedMessage;
    public volatile ByteString parsedBytes;

    static {
        com.google.protobuf.y.b();
    }

    public LazyFieldHolder() {
    }

    /**
     * Both arguments are required. A null for either goes to ReportEncoder.throwNullPointer, and
     * the throw null that follows ends the constructor even if that call returns.
     */
    public LazyFieldHolder(com.google.protobuf.y extensionRegistry, ByteString byteString) {
        if (extensionRegistry == null) {
            ReportEncoder.throwNullPointer("found null ExtensionRegistry");
            throw null;
        }

        if (byteString == null) {
            ReportEncoder.throwNullPointer("found null ByteString");
            throw null;
        }

        this.extensionRegistry = extensionRegistry;
        this.byteString = byteString;
    }

    public final ProtoMessage parseValue(ProtoMessage defaultInstance) {
        // The second null test inside the lock stops two threads that passed the outer test from
        // both parsing.
        if (this.parsedMessage == null) {
            synchronized (this) {
                if (this.parsedMessage == null) {
                    try {
                        // With no raw bytes, as after the no-argument constructor, the default
                        // instance is cached with empty bytes.
                        if (this.byteString != null) {
                            ProtoParser parser = defaultInstance.getParserForType();
                            this.parsedMessage = ((com.google.protobuf.a) parser).a(this.byteString, this.extensionRegistry);
                            // Keeping the source bytes lets getByteString return them without
                            // re-serialising the message.
                            this.parsedBytes = this.byteString;
                        } else {
                            this.parsedMessage = defaultInstance;
                            this.parsedBytes = ByteString.EMPTY;
                        }
                    } catch (com.google.protobuf.k0 exception) {
                        this.parsedMessage = defaultInstance;
                        this.parsedBytes = ByteString.EMPTY;
                    }
                }
            }
        }

        return this.parsedMessage;
    }

    public final ByteString getByteString() {
        if (this.parsedBytes != null) {
            return this.parsedBytes;
        } else {
            ByteString bytes = this.byteString;
            if (bytes != null) {
                return bytes;
            } else {
                synchronized (this) {
                    if (this.parsedBytes == null) {
                        // With neither bytes nor a message, the holder reports ByteString.EMPTY
                        // and caches it.
                        if (this.parsedMessage == null) {
                            this.parsedBytes = ByteString.EMPTY;
                        } else {
                            this.parsedBytes = this.parsedMessage.toByteString();
                        }

                        return this.parsedBytes;
                    } else {
                        return this.parsedBytes;
                    }
                }
            }
        }
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof LazyFieldHolder)) {
            return false;
        } else {
            LazyFieldHolder otherHolder = (LazyFieldHolder) other;
            ProtoMessageOrBuilder thisValue = this.parsedMessage;
            ProtoMessageOrBuilder otherValue = otherHolder.parsedMessage;
            // When neither side is parsed, the serialised bytes are compared, and no parsing is
            // triggered.
            if (thisValue == null && otherValue == null) {
                return this.getByteString().equals(otherHolder.getByteString());
            } else if (thisValue != null && otherValue != null) {
                return thisValue.equals(otherValue);
            } else if (thisValue != null) {
                return thisValue.equals(otherHolder.parseValue(thisValue.getDefaultInstanceForType()));
            } else {
                Object parsed = this.parseValue(otherValue.getDefaultInstanceForType());
                return parsed.equals(otherValue);
            }
        }
    }

    @Override
    public int hashCode() {
        return 1;
    }
}

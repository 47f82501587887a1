// Stands in for Wire's ProtoAdapter under its obfuscated name; b(writer, value) is encode(writer, value).
package com.squareup.wire;

import java.io.IOException;
import java.io.UncheckedIOException;

public abstract class a<E> extends ProtoAdapter<E> {
    protected a(FieldEncoding fieldEncoding, Class<?> type) {
        super(fieldEncoding, type);
    }

    public final void b(ProtoWriter writer, E value) {
        try {
            encode(writer, value);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }
}

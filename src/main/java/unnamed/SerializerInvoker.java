/*
 * Function1 that takes a ProtoWriter, passes it and the captured value to the captured adapter's
 * b, and returns Unit.
 */
package unnamed;

import com.squareup.wire.ProtoWriter;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class SerializerInvoker implements Function1 {
    public final Object value;
    public final com.squareup.wire.a adapter;

    public SerializerInvoker(com.squareup.wire.a adapter, Object value) {
        this.adapter = adapter;
        this.value = value;
    }

    public final Object invoke(Object obj) {
        ProtoWriter writer = (ProtoWriter) obj;
        // A null writer throws NullPointerException before adapter.b is reached.
        writer.getClass();
        this.adapter.b(writer, this.value);
        return Unit.INSTANCE;
    }
}

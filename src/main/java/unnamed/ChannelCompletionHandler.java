/*
 * Adapts a ByteChannel into a one-argument function that takes a Throwable and hands it, with the
 * channel, to one of three helper functions chosen by the mode fixed at construction.
 */
package unnamed;

import io.ktor.utils.io.ByteChannel;
import io.ktor.utils.io.ByteChannelUtilsKt;
import io.ktor.utils.io.ByteReadChannelOperationsKt;
import io.ktor.utils.io.ByteWriteChannelOperationsKt;

import kotlin.jvm.functions.Function1;

public final class ChannelCompletionHandler implements Function1 {
    public final int mode;
    public final ByteChannel channel;

    public ChannelCompletionHandler(ByteChannel byteChannel, int i) {
        this.mode = i;
        this.channel = byteChannel;
    }

    @Override
    public final Object invoke(Object th) {
        // Mode 0 and mode 1 each pick their own helper, and every other value, including
        // negatives, goes to the write-operations helper. The cast makes a non-Throwable argument
        // fail with ClassCastException.
        switch (this.mode) {
            case 0:
                return ByteChannelUtilsKt.a(this.channel, (Throwable) th);
            case 1:
                return ByteReadChannelOperationsKt.a(this.channel, (Throwable) th);
            default:
                return ByteWriteChannelOperationsKt.b(this.channel, (Throwable) th);
        }
    }
}

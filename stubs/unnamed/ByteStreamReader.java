// Stands in for a CBOR decoder's byte reader (an invented name in a decompiled copy).
package unnamed;

import java.io.Closeable;
import java.io.IOException;
import java.io.InputStream;

public final class ByteStreamReader implements Closeable {
    public final InputStream input;

    public ByteStreamReader(InputStream input) {
        this.input = input;
    }

    public int read() throws IOException {
        return input.read();
    }

    @Override
    public void close() throws IOException {
        input.close();
    }
}

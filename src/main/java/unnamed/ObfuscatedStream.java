/*
 * Adapts an UpstreamSource to java.io.InputStream. The source is opened with the stored DataSpec
 * on the first read rather than at construction, and every read goes to its read(byte[], int,
 * int). Once closed is set, StateChecks.checkState runs on a false condition before any read.
 */
package unnamed;

import androidx.media3.datasource.DataSpec;

import java.io.IOException;
import java.io.InputStream;

public final class ObfuscatedStream extends InputStream {
    public boolean closed;
    public final DataSpec dataSpec;
    public boolean opened;
    public final byte[] singleByte;
    public final UpstreamSource upstream;

    public ObfuscatedStream(UpstreamSource source, DataSpec spec) {
        this.upstream = source;
        this.dataSpec = spec;
        byte[] buffer = new byte[1];
        this.singleByte = buffer;
    }

    @Override // java.io.InputStream, java.io.Closeable, java.lang.AutoCloseable
    public final void close() throws StreamSourceException, AssetStreamSource.AssetStreamException,
            ContentStreamSource.ContentStreamException, CachedStreamSource.CachedStreamException,
            RawStreamSource.RawStreamException, FileStreamSource.FileStreamException {
        if (this.closed) {
            return;
        }
        this.upstream.close();
        // closed is set only after upstream.close returns, so if close throws, a later close tries
        // again.
        this.closed = true;
    }

    public final void open() throws IOException {
        if (this.opened) {
            return;
        }
        this.upstream.open(this.dataSpec);
        // opened is set only after a successful open, so a failed open is retried on the next
        // read.
        this.opened = true;
    }

    @Override // java.io.InputStream
    public final int read() throws IOException {
        int i = this.read(this.singleByte, 0, this.singleByte.length);
        // Masking with 255 maps the signed byte to 0..255. For example, byte -1 becomes 255 and
        // cannot be confused with the end-of-stream value -1.
        return i == -1 ? -1 : this.singleByte[0] & 255;
    }

    @Override // java.io.InputStream
    public final int read(byte[] buffer) throws IOException {
        return this.read(buffer, 0, buffer.length);
    }

    @Override // java.io.InputStream
    public final int read(byte[] buffer, int i, int i2) throws IOException {
        StateChecks.checkState(!this.closed);
        this.open();
        int read = this.upstream.read(buffer, i, i2);
        if (read == -1) {
            return -1;
        }
        return read;
    }
}

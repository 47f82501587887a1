// Stands in for Media3's DataSource as an input stream reads it (an invented name in a decompiled copy).
package unnamed;

import androidx.media3.datasource.DataSpec;
import java.io.IOException;

public interface UpstreamSource {
    long open(DataSpec dataSpec) throws IOException;

    int read(byte[] buffer, int offset, int length) throws IOException;

    void close() throws StreamSourceException;
}

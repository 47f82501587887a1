// Stands in for Media3's DataSourceException (an invented name in a decompiled copy).
package unnamed;

import java.io.IOException;

public class StreamSourceException extends IOException {
    public StreamSourceException(String message) {
        super(message);
    }
}

// Stands in for an I/O failure that no recovery retries (an invented name in a decompiled copy).
package unnamed;

import java.io.IOException;

public class NonRecoverableIOException extends IOException {
    public NonRecoverableIOException(String message) {
        super(message);
    }
}

// Stands in for MoEngage's per-instance store of log records, written on its own thread (an invented name in a decompiled copy).
package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class LogStore {
    public final ExecutorService executor = Executors.newSingleThreadExecutor();
    public final List<String> records = Collections.synchronizedList(new ArrayList<>());
}

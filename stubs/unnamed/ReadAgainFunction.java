// Stands in for the function that reads the fetch's URI again once recovery finished (an invented name in a decompiled copy).
package unnamed;

import com.google.common.base.Function;
import java.io.IOException;
import java.util.concurrent.ExecutionException;

public final class ReadAgainFunction implements Function {
    public final FetchOperation fetch;

    public ReadAgainFunction(FetchOperation fetch) {
        this.fetch = fetch;
    }

    @Override
    public Object apply(Object ignored) {
        try {
            return fetch.read((android.net.Uri) FutureUtils.getDone(fetch.uriFuture));
        } catch (IOException | ExecutionException e) {
            throw new IllegalStateException(e);
        }
    }
}

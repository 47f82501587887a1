// Stands in for the retry a recovery handler may run (the fetch again) (an invented name in a decompiled copy).
package unnamed;

import java.util.concurrent.Callable;

public final class RetryTask implements Callable {
    public final FetchOperation fetch;

    public RetryTask(FetchOperation fetch, Object unused) {
        this.fetch = fetch;
    }

    @Override
    public Object call() throws Exception {
        return fetch.read((android.net.Uri) FutureUtils.getDone(fetch.uriFuture));
    }
}

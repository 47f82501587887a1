// Stands in for Play services' TaskCompletionSource as a result callback feeds it (an invented name in a decompiled copy).
package unnamed;

import com.google.android.gms.tasks.TaskCompletionSource;

public class ResultSink extends TaskCompletionSource<ResultPayload> {
}

/*
 * ProxySelector singleton whose select builds its answer from Proxy.NO_PROXY alone, via
 * kotlin.collections.a.c. A null URI goes to ErrorUtils.fail with a message, and connectFailed
 * ignores reported failures.
 */
package unnamed;

import java.io.IOException;
import java.net.Proxy;
import java.net.ProxySelector;
import java.net.SocketAddress;
import java.net.URI;
import java.util.List;

public final class NoProxySelector extends ProxySelector {
    public static final NoProxySelector INSTANCE = new NoProxySelector();

    private NoProxySelector() {}

    @Override // java.net.ProxySelector
    public final void connectFailed(URI uri, SocketAddress socketAddress, IOException exception) {}

    @Override // java.net.ProxySelector
    public final List select(URI uri) {
        if (uri != null) {
            return kotlin.collections.a.c(Proxy.NO_PROXY);
        } else {
            ErrorUtils.fail("uri must not be null");
            return null;
        }
    }
}

/*
 * Describes a network request through its headers, a retry count that defaults to 0, and a request
 * type.
 */
package unnamed;

public interface NetworkRequestSource {

    coil3.network.NetworkHeaders getNetworkHeaders();

    default int getRetryCount() {
        return 0;
    }

    RequestType type();
    }

/*
 * Holds one shared protobuf encoder configured from AutoProtoEncoder.CONFIG and declares the
 * conversion of an instance to ClientMetrics.
 */
package unnamed;

import com.google.android.datatransport.runtime.firebase.transport.ClientMetrics;
import com.google.firebase.encoders.proto.ProtobufEncoder;

public abstract class ClientMetricsEncoder {
    public static final ProtobufEncoder encoder = new ProtobufEncoder.Builder().configureWith(AutoProtoEncoder.CONFIG).build();

    private ClientMetricsEncoder() {
    }

    public abstract ClientMetrics toClientMetrics();
}

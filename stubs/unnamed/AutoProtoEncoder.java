// Stands in for datatransport-runtime's generated AutoProtoEncoderDoNotUseEncoder; CONFIG is the real configurator.
package unnamed;

import com.google.android.datatransport.runtime.AutoProtoEncoderDoNotUseEncoder;
import com.google.firebase.encoders.config.Configurator;

public final class AutoProtoEncoder {
    public static final Configurator CONFIG = AutoProtoEncoderDoNotUseEncoder.CONFIG;

    private AutoProtoEncoder() {
    }
}

// Stands in for MoEngage's SdkInstance under the name the decompiled storage, request and log classes use (an invented name in a decompiled copy).
package unnamed;

public class ComponentContext extends SdkInstance {
    private final SdkConfig config = new SdkConfig(new LogSettings(false, LogSettings.INFO));

    public ComponentContext(InstanceMeta instanceMeta) {
        super(instanceMeta);
    }

    @Override
    public SdkConfig getConfig() {
        return config;
    }

    public static final class SdkConfig extends InstanceConfig {
        public final LogSettings logging;

        public SdkConfig(LogSettings logging) {
            super(new InstanceNetworkConfig(new AuthConfig(false)));
            this.logging = logging;
        }
    }
}

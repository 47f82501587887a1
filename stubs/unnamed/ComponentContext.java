// Stands in for MoEngage's SdkInstance under the name the decompiled storage, request and log classes use (an invented name in a decompiled copy).
package unnamed;

import com.moengage.core.config.PushConfig;

public class ComponentContext extends SdkInstance {
    /** The SDK's init config, for the app id this instance stands for. */
    public final unnamed.SdkConfig config;
    private final SdkConfig settings;

    /** The config the app initialised the instance with. */
    public final unnamed.SdkConfig sdkConfig = getInitConfig();

    private final UrlConfiguration urlConfiguration = new UrlConfiguration();

    public ComponentContext(InstanceMeta instanceMeta) {
        super(instanceMeta);
        this.config = getInitConfig();
        this.settings = new SdkConfig(new LogSettings(false, LogSettings.INFO), this.config);
    }

    /** The instance's logger, under the name the push sync path calls. */
    public Logger2 a() {
        return getLogger();
    }

    public UrlConfiguration getUrlConfiguration() {
        return urlConfiguration;
    }

    @Override
    public SdkConfig getConfig() {
        return settings;
    }

    public static final class SdkConfig extends InstanceConfig {
        public final LogSettings logging;
        private final unnamed.SdkConfig initConfig;

        public SdkConfig(LogSettings logging, unnamed.SdkConfig initConfig) {
            super(new InstanceNetworkConfig(new AuthConfig(false)));
            this.logging = logging;
            this.initConfig = initConfig;
        }

        @Override
        public PushConfig pushConfig() {
            return initConfig.getPush();
        }
    }
}

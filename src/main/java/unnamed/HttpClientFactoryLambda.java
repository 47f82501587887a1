/*
 * Function object that applies one of two auth setups to the config it receives, using the stored
 * data store manager and HTTP client engine.
 */
package unnamed;

import io.ktor.client.engine.HttpClientEngine;
import io.ktor.client.plugins.auth.AuthConfig;
import io.ktor.client.plugins.auth.providers.BearerAuthConfig;

import kotlin.jvm.functions.Function1;

import story.tv.drama.reels.core.data.HttpClientFactory;
import story.tv.drama.reels.core.data.HttpClientFactoryKt;
import story.tv.drama.reels.core.feature.datastore.domain.DataStoreManager;

public final class HttpClientFactoryLambda
        implements Function1 {
    public final DataStoreManager dataStoreManager;
    public final HttpClientEngine engine;
    /**
     * Zero selects the general auth setup. Any other value selects bearer auth, and the argument
     * must then be a BearerAuthConfig.
     */
    public final int mode;

    public HttpClientFactoryLambda(DataStoreManager dataStoreManager, HttpClientEngine engine, int mode) {
        this.mode = mode;
        this.dataStoreManager = dataStoreManager;
        this.engine = engine;
    }

    @Override
    public final Object invoke(Object obj) {
        if (this.mode != 0) {
            HttpClientEngine bearerEngine = this.engine;
            return HttpClientFactoryKt.configureBearerAuth(this.dataStoreManager, bearerEngine, (BearerAuthConfig) obj);
        }
        HttpClientEngine authEngine = this.engine;
        // With mode 0 the argument is cast to AuthConfig, so passing another type throws
        // ClassCastException.
        return HttpClientFactory.configureAuth(this.dataStoreManager, authEngine, (AuthConfig) obj);
    }
}

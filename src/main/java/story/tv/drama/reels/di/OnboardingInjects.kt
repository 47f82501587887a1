/*
 * Four small function objects, each capturing a scope, an optional qualifier and optional
 * parameters, and looking up one type from that scope when called.
 */
package story.tv.drama.reels.di

import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier
import org.koin.core.scope.Scope
import story.tv.drama.reels.feature.login.domain.ITrueCallerManager
import story.tv.drama.reels.feature.login.domain.OtplessRepository
import unnamed.CoroutineHost
import unnamed.PlayerEvents

// The initializers of the login view model's lazily injected dependencies (Koin's `inject()`):
// each resolves its type from the scope on first read.

class OnboardingInjectDefault1(
    private val scope: Scope,
    private val qualifier: Qualifier?,
    private val parameters: ParametersDefinition?,
) : () -> OtplessRepository {
    /**
     * Each call resolves again; any caching comes from the lazy that wraps this function. A null
     * qualifier picks the unqualified definition.
     */
    override fun invoke(): OtplessRepository = scope.get(OtplessRepository::class, qualifier, parameters)
}

class OnboardingInjectDefault2(
    private val scope: Scope,
    private val qualifier: Qualifier?,
    private val parameters: ParametersDefinition?,
) : () -> CoroutineHost {
    /**
     * Resolves CoroutineHost through the captured scope; passing parameters on lets that
     * definition read them.
     */
    override fun invoke(): CoroutineHost = scope.get(CoroutineHost::class, qualifier, parameters)
}

class OnboardingInjectDefault3(
    private val scope: Scope,
    private val qualifier: Qualifier?,
    private val parameters: ParametersDefinition?,
) : () -> ITrueCallerManager {
    /**
     * Resolves ITrueCallerManager the same way, by its interface type.
     */
    override fun invoke(): ITrueCallerManager = scope.get(ITrueCallerManager::class, qualifier, parameters)
}

class OnboardingInjectDefault4(
    private val scope: Scope,
    private val qualifier: Qualifier?,
    private val parameters: ParametersDefinition?,
) : () -> PlayerEvents {
    /**
     * If no PlayerEvents definition exists, scope.get throws on the first read of the injected
     * property.
     */
    override fun invoke(): PlayerEvents = scope.get(PlayerEvents::class, qualifier, parameters)
}

/*
 * Builds LanguageRepositoryImpl from two scope lookups, the auth service and the connectivity
 * check, passed in constructor order.
 */
package story.tv.drama.reels.di;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;
import story.tv.drama.reels.core.feature.auth.data.network.AuthService;
import unnamed.Konnectivity;
import unnamed.LanguageRepositoryImpl;

/** languageSelectionModule's {@code singleOf(::LanguageRepositoryImpl)}: each constructor argument comes from the scope. */
public final class ModulesKt$languageSelectionModule$lambda$0$$inlined$singleOf$1
        implements Function2<Scope, ParametersHolder, LanguageRepositoryImpl> {
    /**
     * The parameters argument is ignored, and singleOf keeps the instance this returns for later
     * requests.
     */
    @Override
    public LanguageRepositoryImpl invoke(Scope scope, ParametersHolder parameters) {
        return new LanguageRepositoryImpl(
                scope.get(Reflection.getOrCreateKotlinClass(AuthService.class), null, null),
                scope.get(Reflection.getOrCreateKotlinClass(Konnectivity.class), null, null));
    }
}

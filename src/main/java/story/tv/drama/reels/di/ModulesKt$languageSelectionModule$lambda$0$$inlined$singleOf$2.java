/*
 * Builds GetLanguageListUseCaseImpl over a repository looked up by the LanguageRepository type, so
 * a definition must be registered under that type.
 */
package story.tv.drama.reels.di;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;
import story.tv.drama.reels.core.feature.languageSelection.domain.usecase.GetLanguageListUseCaseImpl;
import unnamed.LanguageRepository;

/** languageSelectionModule's {@code singleOf(::GetLanguageListUseCaseImpl)}: its repository comes from the scope. */
public final class ModulesKt$languageSelectionModule$lambda$0$$inlined$singleOf$2
        implements Function2<Scope, ParametersHolder, GetLanguageListUseCaseImpl> {
    /**
     * Parameters given at resolve time are not used.
     */
    @Override
    public GetLanguageListUseCaseImpl invoke(Scope scope, ParametersHolder parameters) {
        return new GetLanguageListUseCaseImpl(scope.get(Reflection.getOrCreateKotlinClass(LanguageRepository.class), null, null));
    }
}

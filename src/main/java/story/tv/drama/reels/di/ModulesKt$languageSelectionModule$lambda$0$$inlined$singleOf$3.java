/*
 * Builds SubmitLanguageSelectionUseCaseImpl over a repository looked up by the LanguageRepository
 * type, so a definition must be registered under that type.
 */
package story.tv.drama.reels.di;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;
import story.tv.drama.reels.core.feature.languageSelection.domain.usecase.SubmitLanguageSelectionUseCaseImpl;
import unnamed.LanguageRepository;

/** languageSelectionModule's {@code singleOf(::SubmitLanguageSelectionUseCaseImpl)}: its repository comes from the scope. */
public final class ModulesKt$languageSelectionModule$lambda$0$$inlined$singleOf$3
        implements Function2<Scope, ParametersHolder, SubmitLanguageSelectionUseCaseImpl> {
    /**
     * The parameters argument is not read; the new use case is kept as a single.
     */
    @Override
    public SubmitLanguageSelectionUseCaseImpl invoke(Scope scope, ParametersHolder parameters) {
        return new SubmitLanguageSelectionUseCaseImpl(scope.get(Reflection.getOrCreateKotlinClass(LanguageRepository.class), null, null));
    }
}

/*
 * Builds a SectionContentViewModel for contentModule's definition: each call resolves five
 * dependencies from the given scope by their Kotlin class and passes them to the constructor in
 * its declared order.
 */
package story.tv.drama.reels.di;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;
import story.tv.drama.reels.core.feature.content.domain.usecase.GetSectionContentUseCase;
import unnamed.AnalyticsManager;
import unnamed.FloatAnimatable;
import unnamed.Konnectivity;
import unnamed.NavigationState;
import unnamed.SectionContentViewModel;

/** contentModule's {@code viewModelOf(::SectionContentViewModel)}: each constructor argument comes from the scope. */
public final class ModulesKt$contentModule$lambda$0$$inlined$viewModelOf$default$1
        implements Function2<Scope, ParametersHolder, SectionContentViewModel> {
    /**
     * The ParametersHolder is not read, so values passed when the view model is requested do not
     * reach it.
     */
    @Override
    public SectionContentViewModel invoke(Scope scope, ParametersHolder parameters) {
        // A null qualifier and null parameters pick each type's default definition; if one type is
        // missing, scope.get throws before the constructor runs.
        return new SectionContentViewModel(
                scope.get(Reflection.getOrCreateKotlinClass(GetSectionContentUseCase.class), null, null),
                scope.get(Reflection.getOrCreateKotlinClass(Konnectivity.class), null, null),
                scope.get(Reflection.getOrCreateKotlinClass(AnalyticsManager.class), null, null),
                scope.get(Reflection.getOrCreateKotlinClass(NavigationState.class), null, null),
                scope.get(Reflection.getOrCreateKotlinClass(FloatAnimatable.class), null, null));
    }
}

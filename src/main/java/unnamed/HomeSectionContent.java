/*
 * Adapts a call taking a composer and an Integer to one of three functions, chosen by content: 0
 * goes to tu6.a, 1 to jg4.f, and any other value to ed4.f. Each function receives the same
 * captured onClick, modifier, tweak and viewModel, with jg4.M(flags | 1) first. The Integer
 * argument is only cast.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import story.tv.drama.reels.core.feature.home.presentation.HomeParentViewModel;

public final class HomeSectionContent implements Function2 {
    public final int content;
    public final om6 modifier;
    public final zi4 onClick;
    public final HomeParentViewModel viewModel;
    public final tw6 tweak;
    public final int flags;

    public HomeSectionContent(om6 modifier, zi4 onClick, HomeParentViewModel viewModel, tw6 tweak, int flags,
            int content) {
        this.content = content;
        this.modifier = modifier;
        this.onClick = onClick;
        this.viewModel = viewModel;
        this.tweak = tweak;
        this.flags = flags;
    }

    /**
     * Fixes content to 1, so invoke always goes to jg4.f. Note that tweak comes before viewModel
     * here, the reverse of the first constructor.
     */
    public HomeSectionContent(om6 modifier, zi4 onClick, tw6 tweak, HomeParentViewModel viewModel, int flags) {
        this.content = 1;
        this.modifier = modifier;
        this.onClick = onClick;
        this.tweak = tweak;
        this.viewModel = viewModel;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        switch (content) {
            case 0:
                {
                    wi1 composer = (wi1) o;
                    ((Integer) o1).getClass();
                    // flags | 1 sets the lowest bit before jg4.M is applied. Example: flags 4
                    // becomes 5.
                    tu6.a(jg4.M(flags | 1), composer, this.onClick, modifier, tweak, viewModel);
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    wi1 composer = (wi1) o;
                    ((Integer) o1).getClass();
                    jg4.f(jg4.M(flags | 1), composer, this.onClick, modifier, tweak, viewModel);
                    return Unit.INSTANCE;
                }
            default:
                {
                    wi1 composer = (wi1) o;
                    ((Integer) o1).getClass();
                    ed4.f(jg4.M(flags | 1), composer, this.onClick, modifier, tweak, viewModel);
                    return Unit.INSTANCE;
                }
        }
    }
}

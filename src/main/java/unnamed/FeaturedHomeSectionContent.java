/*
 * Composable content lambda for a featured home section shown in a pager item scope. On each run
 * that is not skipped, it remembers one derived value built from the explore callbacks. It then
 * wraps the section, the callbacks and all layout and callback fields into a FeaturedPagerContent
 * slot. That slot goes, with a HorizontalPagerType for the section, to
 * HomeTabComposeKt.showHorizontalPager. All inputs are captured at construction, and only the
 * derived value lives in the composer between runs.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

import story.tv.drama.reels.feature.hometab.domain.model.HomeItemType;
import story.tv.drama.reels.feature.hometab.domain.model.HomeSection;

public final class FeaturedHomeSectionContent implements ComposeShape {
    public final HomeSection.Featured section;
    public final ExploreCallbacks itemTypeSource;
    public final boolean isEnabled;
    public final HomeTabDependencies pagerState;
    public final float itemSpacing;
    public final FeaturedContent horizontalArrangement;
    public final int pageCount;
    public final float pageSpacing;
    public final float peekFraction;
    public final Function1 onPageSelected;
    public final String title;
    public final Function2 itemContent;
    public final SectionAlignment sectionModifier;
    public final String subtitle;
    public final SectionArrangement coroutineDispatcher;
    public final CoroutineScope coroutineScope;
    public final SectionColors lazyListState;
    public final SectionState eventSink;
    public final Function0 onRetry;

    /**
     * Parameter order differs from field order: isEnabled and itemTypeSource come before section,
     * so callers must pass arguments by this signature and not by the field list.
     */
    public FeaturedHomeSectionContent(boolean isEnabled, ExploreCallbacks itemTypeSource, HomeSection.Featured section, HomeTabDependencies pagerState, float itemSpacing, FeaturedContent horizontalArrangement, int pageCount, float pageSpacing, float peekFraction, Function1 onPageSelected, String title, Function2 itemContent, SectionAlignment sectionModifier, String subtitle, SectionArrangement coroutineDispatcher, CoroutineScope coroutineScope, SectionColors lazyListState, SectionState eventSink, Function0 onRetry) {
        this.section = section;
        this.itemTypeSource = itemTypeSource;
        this.isEnabled = isEnabled;
        this.pagerState = pagerState;
        this.itemSpacing = itemSpacing;
        this.horizontalArrangement = horizontalArrangement;
        this.pageCount = pageCount;
        this.pageSpacing = pageSpacing;
        this.peekFraction = peekFraction;
        this.onPageSelected = onPageSelected;
        this.title = title;
        this.itemContent = itemContent;
        this.sectionModifier = sectionModifier;
        this.subtitle = subtitle;
        this.coroutineDispatcher = coroutineDispatcher;
        this.coroutineScope = coroutineScope;
        this.lazyListState = lazyListState;
        this.eventSink = eventSink;
        this.onRetry = onRetry;
    }

    @Override
    public final Object invoke(Object scope, Object composerArg, Object flagsArg) {
        PagerItemScope it = (PagerItemScope) scope;
        Composer composer = (Composer) composerArg;
        int intValue = ((Integer) flagsArg).intValue();
        it.getClass();
        // Changed unless bit 4 is set with bit 0 clear: flags of 16 give false, while 17 or 0 give
        // true.
        boolean changed = (intValue & 17) != 16;
        int force = intValue & 1;
        ComposerImpl composerImpl = (ComposerImpl) composer;
        // When the composer decides not to execute, the group is skipped and its earlier output is
        // kept.
        if (!composerImpl.shouldExecute(force, changed)) {
            composerImpl.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        ComposeKeyHolder key = ComposeCompositionHolder.key;
        Object remembered = composerImpl.rememberedValue();
        Composer.Companion.getClass();
        Object empty = ComposerEmpty.empty;
        ExploreCallbacks callbacks = this.itemTypeSource;
        // The empty sentinel means nothing is remembered yet, so the derived value is made once on
        // first composition and reused after that. It has no key, so a new callbacks object later
        // does not rebuild it.
        if (remembered == empty) {
            remembered = AssetResolver.derivedOf(new ExploreCallbacksLambda(callbacks, 17));
            composerImpl.updateRememberedValue(remembered);
        }
        DerivedValue derivedStateOf = (DerivedValue) remembered;
        // The pager item type is rebuilt on every executed run from the current section and
        // callbacks.
        HomeItemType.HorizontalPagerType itemType = new HomeItemType.HorizontalPagerType(
                this.section,
                callbacks
        );
        // FeaturedPagerContent takes its values in its own order, starting with itemSpacing and
        // callbacks, and gets the remembered derived value just before onRetry.
        ComposeSlot content = ComposableHelper.composableLambda(
                -766650597,
                new FeaturedPagerContent(
                        this.itemSpacing,
                        callbacks,
                        this.horizontalArrangement,
                        this.section,
                        this.pageCount,
                        this.pageSpacing,
                        this.peekFraction,
                        this.onPageSelected,
                        this.title,
                        this.itemContent,
                        this.sectionModifier,
                        this.subtitle,
                        this.coroutineDispatcher,
                        this.coroutineScope,
                        this.lazyListState,
                        this.eventSink,
                        derivedStateOf,
                        this.onRetry
                ),
                composerImpl
        );
        HomeTabComposeKt.showHorizontalPager(
                this.isEnabled,
                callbacks,
                itemType,
                this.pagerState,
                content,
                composerImpl,
                24576
        );
        return Unit.INSTANCE;
    }
}

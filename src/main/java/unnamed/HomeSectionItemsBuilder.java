/*
 * Adds the items of one home section to a lazy item list when invoked with the list scope. caseId
 * chooses the row type: 0 treats the section as continue watching, and any other value treats it
 * as top shows. Both branches take the items from source and emit one item per element, with a key
 * and a content type built from the list. They pass the paging state, mapper, click handler, id
 * set, scope, dispatcher and navigator on to the item content.
 */
package unnamed;

import java.util.List;
import java.util.Set;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import story.tv.drama.reels.feature.hometab.domain.model.HomeSection;

public final class HomeSectionItemsBuilder implements Function1 {
    public final HomeSection section;
    public final FeaturedContent source;
    public final PagingState paginator;
    public final Function1 mapper;
    public final Function2 onClick;
    public final Set ids;
    public final SectionScope scope;
    public final SectionDispatcher dispatcher;
    public final SectionNavigator navigator;
    public final boolean refreshing;
    /**
     * Must match the section's actual subtype, because each branch casts section and a mismatch
     * throws ClassCastException.
     */
    public final int caseId;

    /**
     * The boolean z is stored as refreshing and forwarded to the item content in both branches.
     */
    public HomeSectionItemsBuilder(FeaturedContent featuredContent, PagingState pagingState, HomeSection homeSection, Function1 function1, boolean z, Function2 function2, Set set, SectionScope sectionScope, SectionDispatcher sectionDispatcher, SectionNavigator sectionNavigator, int i) {
        this.caseId = i;
        this.section = homeSection;
        this.source = featuredContent;
        this.paginator = pagingState;
        this.mapper = function1;
        this.onClick = function2;
        this.ids = set;
        this.scope = sectionScope;
        this.dispatcher = sectionDispatcher;
        this.navigator = sectionNavigator;
        this.refreshing = z;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.caseId;
        HomeSection homeSection = this.section;
        switch (i) {
            case 0:
                HomeSection.ContinueWatching value = (HomeSection.ContinueWatching) homeSection;
                ItemListScope listScope = (ItemListScope) obj;
                // Throws NullPointerException on a null scope before any item is added.
                listScope.getClass();
                FeaturedContent featuredContent = this.source;
                List list = featuredContent.items;
                KeyLambdas keyLambdas = new KeyLambdas(10);
                // The count is read once here and passed to items, while the key, content type and
                // content objects hold the list itself.
                int size = list.size();
                ContinueWatchingItemKey itemKey = new ContinueWatchingItemKey(keyLambdas, list);
                ContinueWatchingContentType contentType = new ContinueWatchingContentType(list);
                // Only the continue-watching content also receives featuredContent; the top-shows
                // branch leaves it out.
                ContinueWatchingItemContent content = new ContinueWatchingItemContent(list, this.paginator, value, this.mapper, this.refreshing, featuredContent, this.onClick, this.ids, this.scope, this.dispatcher, this.navigator);
                listScope.items(size, itemKey, contentType, new ComposeSlot(2039820996, true, content));
                return Unit.INSTANCE;
            default:
                HomeSection.TopShows value2 = (HomeSection.TopShows) homeSection;
                ItemListScope listScope2 = (ItemListScope) obj;
                listScope2.getClass();
                List list2 = this.source.items;
                ItemLambdas itemLambdas = new ItemLambdas(19, (byte) 0);
                int size2 = list2.size();
                TopShowsItemKey itemKey2 = new TopShowsItemKey(itemLambdas, list2);
                TopShowsContentType contentType2 = new TopShowsContentType(list2);
                TopShowsItemContent content2 = new TopShowsItemContent(list2, this.paginator, value2, this.mapper, this.refreshing, this.onClick, this.ids, this.scope, this.dispatcher, this.navigator);
                // Uses the same slot key as the first branch, and each branch returns Unit to
                // satisfy Function1.
                listScope2.items(size2, itemKey2, contentType2, new ComposeSlot(2039820996, true, content2));
                return Unit.INSTANCE;
        }
    }
}

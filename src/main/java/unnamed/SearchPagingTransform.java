/*
 * State-update function for a search screen. Applied to the current SearchState, it returns a copy
 * carrying a new paging flow that the view model builds for the stored query. Mode 0 changes only
 * that flow; any other mode also selects the result tab. The view model and query are captured at
 * construction, so every invoke rebuilds the flow for the same query.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

import story.tv.drama.reels.feature.search.presentation.SearchViewModel;

public final class SearchPagingTransform implements Function1 {

    public final int mode;

    public final SearchViewModel viewModel;

    public final String query;

    public SearchPagingTransform(
            final SearchViewModel viewModel,
            final String query,
            final int mode
    ) {
        this.mode = mode;
        this.viewModel = viewModel;
        this.query = query;
    }

    @Override
    public final Object invoke(final Object p0) {
        final int mode = this.mode;
        final String query = this.query;
        final SearchViewModel viewModel = this.viewModel;
        switch (mode) {
            case 0:
                // createSearchPagingFlow runs on every invoke, so each application of this
                // function creates a fresh flow.
                return SearchState.copy(
                        (SearchState) p0,
                        null,
                        viewModel.createSearchPagingFlow(query),
                        null, null, null, null, null,
                        null,
                        false, 4087
                );
            default: {
                // Also switches the screen to the result tab
                final SearchState updateState = (SearchState) p0;
                // This mask, 3063, differs from mode 0's 4087 only by the 1024 bit, and it comes
                // with passing SearchTab.RESULT.
                return SearchState.copy(
                        updateState,
                        null,
                        viewModel.createSearchPagingFlow(query),
                        null, null, null, null, null,
                        SearchTab.RESULT,
                        false, 3063
                );
            }
        }
    }

}

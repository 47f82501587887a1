/*
 * Coroutine body that sends a SelectTabAction for the INITIAL tab to the SearchViewModel when the
 * search state's current tab is INITIAL, and otherwise does nothing. It keeps the state and view
 * model from construction and completes without suspending. Each invoke runs a fresh copy built by
 * create.
 */
package unnamed;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

import story.tv.drama.reels.feature.search.presentation.SearchViewModel;

public final class SearchInitialStateCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final SearchState   state;
    public final SearchViewModel viewModel;

    public SearchInitialStateCoroutine(SearchState state, SearchViewModel viewModel, Continuation<? super SearchInitialStateCoroutine> continuation) {
        super(2, (Continuation) continuation);
        this.state = state;
        this.viewModel = viewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // The scope argument is ignored; the copy shares the same state and view model, so each
        // run reads the tab as it is at that moment.
        return new SearchInitialStateCoroutine(this.state, this.viewModel, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((SearchInitialStateCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        // Compares by reference to the INITIAL constant; any other tab leaves the view model
        // untouched.
        if (this.state.getCurrentTab() == SearchTab.INITIAL) {
            SelectTabAction event = new SelectTabAction(SearchTab.INITIAL);
            this.viewModel.onAction(event);
        }
        return Unit.INSTANCE;
    }
}

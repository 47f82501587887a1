/*
 * Coroutine body that applies a loaded Result to a FeedViewModel without suspending. invoke
 * unwraps the Result argument, and create stores the raw value in L$0 on a fresh instance.
 * invokeSuspend then passes a successful value, cast to List, to updateState inside a
 * ListStateLambda. When the value carries an exception, updateState gets a StateLambda instead.
 */
package unnamed;

import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

import story.tv.drama.reels.core.presentation.BaseViewModel;

public final class ListStateUpdater extends SuspendLambda implements Function2 {
    public Object L$0;
    public final FeedViewModel $this_loadMainFeed;

    public ListStateUpdater(FeedViewModel viewModel, Continuation<? super ListStateUpdater> continuation) {
        super(2, (Continuation) continuation);
        this.$this_loadMainFeed = viewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        ListStateUpdater listStateUpdater = new ListStateUpdater(this.$this_loadMainFeed, continuation);
        // Each run works on its own instance, so the value of one call is never seen by another.
        listStateUpdater.L$0 = ((Result) obj).value;
        return listStateUpdater;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Object value = ((Result) obj).value;
        Continuation continuation = (Continuation) obj2;
        return ((ListStateUpdater) create(Result.box(value), continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object obj2 = this.L$0;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // This checks the resume value, which invoke always passes as Unit, not the loaded Result
        // in L$0.
        ResultKt.throwOnFailure(obj);
        Result.Companion companion = Result.Companion;
        boolean failed = obj2 instanceof Result.Failure;
        BaseViewModel viewModel = this.$this_loadMainFeed;
        // The success branch runs whenever the value is not a Result.Failure, and any such value
        // is cast to List. The error branch below runs whenever Result.exceptionOrNull is
        // non-null.
        if (!failed) {
            List list = (List) obj2;
            ListStateLambda listReducer = new ListStateLambda(list, 2);
            FeedViewModel.Companion feedCompanion = FeedViewModel.Companion;
            viewModel.updateState(listReducer);
        }
        if (Result.exceptionOrNull(obj2) != null) {
            StateLambda errorReducer = new StateLambda(20);
            FeedViewModel.Companion feedCompanion = FeedViewModel.Companion;
            viewModel.updateState(errorReducer);
        }
        return Unit.INSTANCE;
    }
}

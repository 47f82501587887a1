/*
 * Runs one coroutine step that passes level and message to the owner, then stores a time value in
 * the owner's g field. create copies the three captured values into a new instance for each
 * completion, and invoke builds one and runs it with Unit.a; the step returns Unit.a without
 * suspending.
 */
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

public final class ReportLevelLambda extends dna implements Function2 {
    public final df4 owner;
    public final String message;
    public final int level;

    public ReportLevelLambda(df4 owner, String message, int level, Continuation<? super ReportLevelLambda> completion) {
        this.owner = owner;
        this.message = message;
        this.level = level;
        super(2, (Continuation) completion);
    }

    @Override
    public final Continuation create(Object obj, Continuation completion) {
        return new ReportLevelLambda(owner, message, level, completion);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ReportLevelLambda)create((CoroutineScope)obj, (Continuation)obj2)).invokeSuspend(Unit.a);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons value = CoroutineSingletons.COROUTINE_SUSPENDED;
        // k49.b checks the incoming result before any work.
        k49.b(result);
        // owner must be an hf4 at run time, or this cast fails.
        hf4 heartbeatReporter = ((hf4)owner);
        heartbeatReporter.a(level, message, null);
        heartbeatReporter.getClass();
        kotlin.time.j.a_4.getClass();
        kotlin.time.i.a_4.getClass();
        // Set after the report call, so g changes only when a(...) returns normally.
        heartbeatReporter.g = kotlin.time.j.a.b(kotlin.time.i.b());
        return Unit.a;
    }
}

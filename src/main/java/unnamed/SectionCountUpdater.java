/*
 * Coroutine body that writes a section's scaled count into result. When enabled, it looks up the
 * section id in countLookup and multiplies a non-null count by multiplier. In every other case it
 * writes null. It finishes without suspending. create copies the captured values into a fresh
 * instance, and invoke then runs that instance at once.
 */
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

import story.tv.drama.reels.feature.hometab.domain.model.HomeSection;

public final class SectionCountUpdater extends dna implements Function2 {
    public final boolean enabled;
    public final yh4 countLookup;
    public final HomeSection section;
    public final int multiplier;
    public final jt6 result;

    public SectionCountUpdater(boolean enabled, yh4 countLookup, HomeSection section, int multiplier, jt6 result,
            Continuation<? super SectionCountUpdater> continuation) {
        super(2, (Continuation) continuation);
        this.enabled = enabled;
        this.countLookup = countLookup;
        this.section = section;
        this.multiplier = multiplier;
        this.result = result;
    }

    @Override
    public final Continuation create(Object o, Continuation continuation) {
        int multiplier = this.multiplier;
        jt6 result = this.result;
        return new SectionCountUpdater(enabled, countLookup, section, multiplier, result, continuation);
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        // The scope argument is only cast. The new instance runs immediately with Unit as its
        // input.
        return ((SectionCountUpdater) create((CoroutineScope) o, (Continuation) o1)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object o) {
        Object suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        k49.b(o);
        boolean enabled = this.enabled;
        Integer total = null;
        Number number;
        // When disabled, countLookup is never called, and result receives null.
        if (enabled) {
            String id = section.getId();
            number = countLookup.a(id);
        } else {
            number = null;
        }
        if (number != null) {
            int multiplier = this.multiplier;
            // Example: a count of 4 and a multiplier of 3 give 12. The int product wraps on
            // overflow.
            int value = number.intValue() * multiplier;
            total = new Integer(value);
        }
        // A null total is written too, so it replaces any earlier value in result.
        result.setValue(total);
        return Unit.INSTANCE;
    }
}

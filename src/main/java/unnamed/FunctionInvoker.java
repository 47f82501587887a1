/*
 * Binds a modifier, two flags and three callbacks so that invoking it with a composer calls
 * FunctionsKt.render with exactly those values. Each call builds its changed flags from
 * BooleanValueFactory.updateChangedFlags(1) and returns Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class FunctionInvoker implements Function2 {
    public final boolean flag1;
    public final boolean flag2;
    public final UiModifier modifier;
    public final Function0 onCancel;
    public final Function0 onCapture;
    public final Function0 onContinue;

    public FunctionInvoker(UiModifier modifier, boolean flag1, boolean flag2, Function0 onCapture, Function0 onContinue, Function0 onCancel, int changed) {
        this.modifier = modifier;
        this.flag1 = flag1;
        this.flag2 = flag2;
        this.onCapture = onCapture;
        this.onContinue = onContinue;
        this.onCancel = onCancel;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        ComposeScope composer = (ComposeScope) composerArg;
        ((Integer) changedArg).getClass();
        int iUpdateChangedFlags = BooleanValueFactory.updateChangedFlags(1);
        UiModifier modifier = this.modifier;
        boolean firstFlag = this.flag1;
        boolean secondFlag = this.flag2;
        FunctionsKt.render(modifier, firstFlag, secondFlag, this.onCapture, this.onContinue, this.onCancel, composer, iUpdateChangedFlags);
        return Unit.INSTANCE;
    }
}

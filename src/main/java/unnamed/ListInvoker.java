/*
 * Holds the inputs of one list and, when invoked with a composer, calls ListKt.render with them in
 * constructor order, using changed flags from BooleanValueFactory.updateChangedFlags(1), then
 * returns Unit.
 */
package unnamed;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ListInvoker implements Function2 {
    public final long chatId;
    public final List filterKey;
    public final LanguageItem currentLabel;
    public final Function0 tags;
    public final Function2 onCategorySelect;
    public final Function1 displayLabel;
    public final Function1 onDismiss;
    public final UiModifier modifier;

    /**
     * Parameters arrive in a different order from the field declarations; invoke restores the
     * constructor order when calling render, with chatId passed as a primitive long.
     */
    public ListInvoker(UiModifier modifier, long chatId, Function0 tags, List filterKey, LanguageItem currentLabel, Function2 onCategorySelect, Function1 displayLabel, Function1 onDismiss, int changed) {
        this.modifier = modifier;
        this.chatId = chatId;
        this.tags = tags;
        this.filterKey = filterKey;
        this.currentLabel = currentLabel;
        this.onCategorySelect = onCategorySelect;
        this.displayLabel = displayLabel;
        this.onDismiss = onDismiss;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        ComposeScope composer = (ComposeScope) composerArg;
        ((Integer) changedArg).getClass();
        int iUpdateChangedFlags = BooleanValueFactory.updateChangedFlags(1);
        UiModifier modifier = this.modifier;
        long id = this.chatId;
        ListKt.render(modifier, id, this.tags, this.filterKey, this.currentLabel, this.onCategorySelect, this.displayLabel, this.onDismiss, composer, iUpdateChangedFlags);
        return Unit.INSTANCE;
    }
}

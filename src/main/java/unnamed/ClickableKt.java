/*
 * Builds click-handling modifiers and recognises select keys. clickableImpl picks one of four node
 * setups from the kind of role it gets and whether an interaction source is present, then chains
 * the result onto the incoming modifier with then. clickableImpl$default and clickableSemantics
 * first fill omitted arguments from a bit mask and then build nodes. isSelectKey is a standalone
 * check on a key event.
 */
package unnamed;

import android.view.KeyEvent;

import kotlin.jvm.functions.Function0;

public abstract class ClickableKt {
    /**
     * Branch order matters: a ClickableSource role is checked before the null case, so that role
     * goes straight into ClickableNode. Any other non-null role is applied as a separate
     * indication modifier or through SemanticsClickNode.
     */
    public static final ComposeModifier clickableImpl(ComposeModifier composeModifier, Emitter interactionSource, ClickRole clickRole, boolean enabled, ClickableOptions clickableOptions, Function0 onClick) {
        ComposeModifier semanticsClickNode;
        if (clickRole instanceof ClickableSource) {
            semanticsClickNode = new ClickableNode(interactionSource, (ClickableSource) clickRole, false, enabled, null, clickableOptions, onClick, null);
        } else if (clickRole == null) {
            // With no role, the node gets null in that slot and nothing is chained in front of it.
            semanticsClickNode = new ClickableNode(interactionSource, null, false, enabled, null, clickableOptions, onClick, null);
        } else if (interactionSource != null) {
            // The indication modifier comes first in the chain and the ClickableNode follows it,
            // both sharing the same interaction source.
            semanticsClickNode = ModifierFactory.indication(ComposeModifier.Companion, interactionSource, clickRole).then(new ClickableNode(interactionSource, null, false, enabled, null, clickableOptions, onClick, null));
        } else {
            // Reached only when the role is non-null, is not a ClickableSource and there is no
            // interaction source. The work is then wrapped by FormatUtils.composed around a
            // SemanticsClickNode.
            semanticsClickNode = FormatUtils.composed(ComposeModifier.Companion, Dispatchers2.NONE, new SemanticsClickNode(clickRole, enabled, null, clickableOptions, onClick));
        }
        return composeModifier.then(semanticsClickNode);
    }

    public static ComposeModifier clickableImpl$default(ComposeModifier composeModifier, Emitter interactionSource, ClickIndication clickRole, boolean enabled, ClickableOptions clickableOptions, Function0 onClick, int mask) {
        // Bit 4 marks enabled as omitted, which makes it true, and bit 16 marks the options as
        // omitted, which makes them null. Example: mask 20 sets both, so a passed enabled=false
        // becomes true and the options become null.
        boolean resolvedEnabled = (mask & 4) != 0 ? true : enabled;
        if ((mask & 16) != 0) {
            clickableOptions = null;
        }
        return clickableImpl(composeModifier, interactionSource, clickRole, resolvedEnabled, clickableOptions, onClick);
    }

    public static ComposeModifier clickableSemantics(ComposeModifier composeModifier, boolean enabled, String label, Function0 onClick, int mask) {
        if ((mask & 1) != 0) {
            enabled = true;
        }
        if ((mask & 2) != 0) {
            label = null;
        }
        // Bit 1 makes enabled default to true and bit 2 makes the label default to null. Unlike
        // the clickableImpl paths, this node gets no interaction source or role and gets true as
        // its third argument.
        return composeModifier.then(new ClickableNode(null, null, true, enabled, label, null, onClick, null));
    }

    /**
     * Returns true for the directional center, Enter, numpad Enter or Space keys, and false for
     * any other key.
     */
    public static final boolean isSelectKey(KeyEvent keyEvent) {
        long key = KeyEventMapper.getKey(keyEvent);
        if (!KeyCodes.matches(key, KeyCodes.DIRECTION_CENTER)) {
            if (!KeyCodes.matches(key, KeyCodes.ENTER)) {
                if (!KeyCodes.matches(key, KeyCodes.NUM_PAD_ENTER)) {
                    return KeyCodes.matches(key, KeyCodes.SPACEBAR);
                }
            }
        }
        return true;
    }
}

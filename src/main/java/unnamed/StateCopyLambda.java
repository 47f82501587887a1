/*
 * Function object that returns a copy of the given state with one field replaced by the stored
 * value; variant chooses which copy method and which field.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class StateCopyLambda implements Function1 {
    public final int variant;
    public final ComposeModifier2 value;

    public StateCopyLambda(ComposeModifier2 value, int variant) {
        this.variant = variant;
        this.value = value;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.variant) {
            case 0: {
                // Variants 0 and 1 pass the value at different argument positions of
                // ConfigCopier.copy$default. Each has its own trailing mask telling the generated
                // method which arguments to take and which to keep from the original.
                return ConfigCopier.copy$default(((ConfigCopier) obj), false, false, null, false, false, null, false, null, null, null, null, null, null, null, null, null, 0, false, false, null, null, this.value, false, null, 0, 251658239);
            }
            case 1: {
                return ConfigCopier.copy$default(((ConfigCopier) obj), false, false, null, false, false, null, false, null, null, null, null, null, null, null, null, null, 0, false, false, null, this.value, null, false, null, 0, 264241151);
            }
            // Any variant other than 0 or 1 copies a SettingsCopier instead.
            default: {
                return SettingsCopier.copy$default(((SettingsCopier) obj), false, null, null, null, 0, 0, null, null, null, false, false, false, null, null, false, false, false, null, null, null, false, null, false, null, null, false, null, 0, false, false, false, false, null, null, null, null, false, this.value, null, false, null, null, false, -1, 2064383);
            }
        }
    }
}

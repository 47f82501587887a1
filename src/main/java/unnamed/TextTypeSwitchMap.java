/*
 * Maps TextType ordinals to switch case numbers 1 and 2. Each write is guarded, so a constant
 * missing at runtime leaves its slot at 0 instead of failing class initialization.
 */
package unnamed;

public abstract class TextTypeSwitchMap {
    public static final int[] $SwitchMap$unnamed$TextType;

    static {
        int[] ordinals = new int[TextType.values().length];
        try {
            ordinals[TextType.EditableText.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[TextType.StaticText.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$unnamed$TextType = ordinals;
    }
}

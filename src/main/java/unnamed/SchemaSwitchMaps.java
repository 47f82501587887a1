/*
 * Lookup tables that turn enum ordinals into fixed case numbers for switches over FieldKind and
 * SchemaNode.Kind. Each table is sized to the enum's full length, so constants that are not listed
 * stay 0 and fall to a switch's default. Catching NoSuchFieldError lets class loading finish even
 * if a listed constant is absent at runtime.
 */
package unnamed;

public abstract class SchemaSwitchMaps {
    public static final int[] $SwitchMap$unnamed$FieldKind = new int[FieldKind.values().length];
    public static final int[] $SwitchMap$unnamed$SchemaNode$Kind;

    static {
        try {
            $SwitchMap$unnamed$FieldKind[FieldKind.ENUM.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$unnamed$FieldKind[FieldKind.MESSAGE.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$unnamed$FieldKind[FieldKind.GROUP.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        // Filled after the FieldKind table; for example, SCALAR's ordinal slot gets 3.
        $SwitchMap$unnamed$SchemaNode$Kind = new int[SchemaNode.Kind.values().length];
        try {
            $SwitchMap$unnamed$SchemaNode$Kind[SchemaNode.Kind.MAP.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$unnamed$SchemaNode$Kind[SchemaNode.Kind.VECTOR.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$unnamed$SchemaNode$Kind[SchemaNode.Kind.SCALAR.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
    }
}

// Stands in for a protobuf-lite message with a title (an invented name in a decompiled copy).
package unnamed;

public final class xud extends qjd.Message {
    private static final xud DEFAULT_INSTANCE = new xud();

    public String title = "";

    public static xud s() {
        return DEFAULT_INSTANCE;
    }

    public static void u(String title, xud message) {
        message.title = title;
    }

    @Override
    public qjd.Message mutableCopy() {
        xud copy = new xud();
        copy.title = title;
        copy.mutable = true;
        return copy;
    }
}

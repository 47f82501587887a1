// Stands in for WorkManager's Logger.tagWithPrefix (an invented name in a decompiled copy).
package unnamed;

public final class u06 {
    private u06() {}

    public static String g(String tag) {
        return androidx.work.Logger.tagWithPrefix(tag);
    }
}

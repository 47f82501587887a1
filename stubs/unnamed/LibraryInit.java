// Stands in for a library's init marker (an invented name in a decompiled copy).
package unnamed;

public final class LibraryInit {
    public static final int value = 0;

    private LibraryInit() {}
}

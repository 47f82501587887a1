// Stands in for Play Core's tagged logger (an invented name in a decompiled copy).
package unnamed;

public final class TaggedLogger {
    public final String tag;

    public TaggedLogger(String tag) {
        this.tag = tag;
    }
}

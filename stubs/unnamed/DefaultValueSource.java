// Stands in for a default source of values by index (an invented name in a decompiled copy).
package unnamed;

public final class DefaultValueSource implements ValueSource {
    public final int kind;

    public DefaultValueSource(int kind) {
        this.kind = kind;
    }
}

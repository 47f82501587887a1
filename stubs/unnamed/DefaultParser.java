// Stands in for protobuf-lite's DefaultInstanceBasedParser (an invented name in a decompiled copy).
package unnamed;

public final class DefaultParser implements ParserHolder {
    public final LiteMessage defaultInstance;

    public DefaultParser(LiteMessage defaultInstance) {
        this.defaultInstance = defaultInstance;
    }
}

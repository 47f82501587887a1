// Stands in for protobuf-lite's MessageLite as LazyFieldHolder uses it.
package unnamed;

import com.google.protobuf.MessageLite;

public interface ProtoMessage extends MessageLite, ProtoMessageOrBuilder {
    @Override
    ProtoParser getParserForType();
}

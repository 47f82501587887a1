// Stands in for protobuf-lite's MessageLiteOrBuilder as LazyFieldHolder uses it.
package unnamed;

import com.google.protobuf.MessageLiteOrBuilder;

public interface ProtoMessageOrBuilder extends MessageLiteOrBuilder {
    @Override
    ProtoMessage getDefaultInstanceForType();
}

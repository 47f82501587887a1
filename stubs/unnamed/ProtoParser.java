// Stands in for protobuf-lite's Parser as LazyFieldHolder uses it.
package unnamed;

import com.google.protobuf.Parser;

public interface ProtoParser extends Parser<ProtoMessage> {
}

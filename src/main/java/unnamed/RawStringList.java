/*
 * A List extension that adds raw element access, a view of the underlying elements and an
 * unmodifiable view.
 */
package unnamed;

import java.util.List;

public interface RawStringList extends List {
    void addByteString(com.google.protobuf.h hVar);

    Object getRaw(int i);

    List getUnderlyingElements();

    RawStringList getUnmodifiableView();
}

// Stands in for a read-only list of strings over a backing list (an invented name in a decompiled copy).
package unnamed;

import java.util.List;

public class ReadOnlyStringList {
    public final List<String> list;

    public ReadOnlyStringList(List<String> list) {
        this.list = list;
    }
}

// Stands in for a Play services parcelable list holder (an invented name in a decompiled copy).
package unnamed;

import java.util.List;

public final class gta {
    public final int version;
    public final List items;

    public gta(int version, List items) {
        this.version = version;
        this.items = items;
    }
}

// Stands in for a protobuf-lite message with a list of entries (an invented name in a decompiled copy).
package unnamed;

import java.util.ArrayList;

public final class FeatureMessage {
    private static final FeatureMessage DEFAULT_INSTANCE = new FeatureMessage();

    public final ArrayList<FeatureEntry> entries = new ArrayList<>();

    public static FeatureMessage defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public FeatureMessage copy() {
        FeatureMessage copy = new FeatureMessage();
        copy.entries.addAll(entries);
        return copy;
    }

    public void addEntry(FeatureEntry entry) {
        entries.add(entry);
    }
}

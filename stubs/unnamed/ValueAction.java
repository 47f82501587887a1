// Stands in for MoEngage core's data-sync log messages (an invented name in a decompiled copy).
package unnamed;

import kotlin.jvm.functions.Function0;

public final class ValueAction implements Function0<Object> {
    private final int kind;

    public ValueAction(SyncStateHolder holder, int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        return kind == 11
                ? "Core_DataSyncManager start() : Sync already running."
                : "Core_DataSyncManager start() : ";
    }
}

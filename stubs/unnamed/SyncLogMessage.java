// Stands in for MoEngage's database-migration log messages (an invented name in a decompiled copy).
package unnamed;

import kotlin.jvm.functions.Function0;

public final class SyncLogMessage implements Function0<Object> {
    private final int kind;

    public SyncLogMessage(Object owner, int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        switch (kind) {
            case 18:
                return "PushBase_DatabaseMigrationHelper migrateRepostCampaignsTable() : will migrate data";
            case 20:
                return "PushBase_DatabaseMigrationHelper migrateRepostCampaignsTable() : migration completed";
            case 22:
                return "PushBase_DatabaseMigrationHelper migrateRepostCampaignsTable() : ";
            default:
                return "PushBase_DatabaseMigrationHelper migrateCampaignListTable() : ";
        }
    }
}

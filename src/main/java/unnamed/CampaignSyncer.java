/*
 * Copies campaign rows from one database handler to another in two passes. migrate reads each
 * PUSH_REPOST_CAMPAIGNS row into a CampaignEntity with a mapper bound to the source instance, then
 * inserts it through a mapper bound to the target instance. After that it copies CAMPAIGNLIST rows
 * column by column with buildCampaignValues. Each pass logs its start and end on the target
 * instance's logger and closes its own cursor. If the first pass fails, the error is logged and,
 * as long as logging succeeds, the second pass still runs.
 */
package unnamed;

import android.content.Context;
import android.database.Cursor;

public final class CampaignSyncer implements DataMigration {
    @Override // unnamed.DataMigration
    public final void migrateInstance(ComponentContext sdkInstance, DbHandler fromDbHandler, DbHandler toDbHandler) {
        // Only requires sdkInstance to be non-null, since getClass throws on null. Neither handler
        // is used, so this per-instance hook copies nothing.
        sdkInstance.getClass();
    }

    @Override // unnamed.DataMigration
    public final void migrate(Context context, ComponentContext fromSdkInstance, ComponentContext toSdkInstance,
            DbHandler fromDbHandler, DbHandler toDbHandler) {
        // These getClass calls make a null context or a null target instance throw before any
        // query runs.
        context.getClass();
        toSdkInstance.getClass();
        // Two mappers are needed because each row is decoded with the source instance's mapper and
        // re-encoded with the target's before insertion.
        CampaignCursorMapper fromMapper = new CampaignCursorMapper(context, fromSdkInstance);
        CampaignCursorMapper toMapper = new CampaignCursorMapper(context, toSdkInstance);
        Cursor cursor = null;
        Cursor repostCursor = null;
        // The labeled block lets a null cursor or a caught failure leave early and skip the close
        // below. Control still continues into the CAMPAIGNLIST pass.
        repostCampaigns: {
            try {
                Logger2.log(toSdkInstance.logger(), 0, null, null, new SyncLogMessage(this, 18), 7);
                repostCursor = fromDbHandler.query("PUSH_REPOST_CAMPAIGNS",
                        new QuerySpec(HomeTabComposeKt.getCampaignColumns(), null, null, null, null, 0, 60, null));
                if (repostCursor != null && repostCursor.moveToFirst()) {
                    do {
                        CampaignEntity snapshot = fromMapper.fromCursor(repostCursor);
                        // Rows for which the source mapper returns null are skipped rather than
                        // inserted.
                        if (snapshot != null) {
                            toDbHandler.insert("PUSH_REPOST_CAMPAIGNS", toMapper.toContentValues(snapshot));
                        }
                    } while (repostCursor.moveToNext());
                }
                Logger2.log(toSdkInstance.logger(), 0, null, null, new SyncLogMessage(this, 20), 7);
                if (repostCursor == null) {
                    break repostCampaigns;
                }
            } catch (Throwable th) {
                try {
                    Logger2.log(toSdkInstance.logger(), 1, th, null, new SyncLogMessage(this, 22), 4);
                } finally {
                    if (repostCursor != null) {
                        repostCursor.close();
                    }
                }
                break repostCampaigns;
            }
            repostCursor.close();
        }
        try {
            Logger2.log(toSdkInstance.logger(), 0, null, null, new ConfigSupplier(this, 25), 7);
            cursor = fromDbHandler.query("CAMPAIGNLIST",
                    new QuerySpec(FormatUtils.campaignListColumns, null, null, null, null, 0, 60, null));
            if (cursor != null && cursor.moveToFirst()) {
                do {
                    // Columns are read by position. Position 1 goes into campaignId, which must be
                    // non-null or getClass ends this pass through the catch below. Position 2 goes
                    // into expiry, 3 goes straight into buildCampaignValues and 4 into inAppType.
                    String campaignId = cursor.getString(1);
                    campaignId.getClass();
                    long expiry = cursor.getLong(2);
                    String inAppType = cursor.getString(4);
                    toDbHandler.insert("CAMPAIGNLIST",
                            CampaignCursorMapper.buildCampaignValues(expiry, cursor.getLong(3), campaignId, inAppType));
                } while (cursor.moveToNext());
            }
            Logger2.log(toSdkInstance.logger(), 0, null, null, new ConfigSupplier(this, 29), 7);
            if (cursor == null) {
                return;
            }
        } catch (Throwable th) {
            try {
                Logger2.log(toSdkInstance.logger(), 1, th, null, new SyncLogMessage(this, 16), 4);
            } catch (Throwable th2) {
                if (cursor != null) {
                    cursor.close();
                }
                throw th2;
            }
            if (cursor == null) {
                return;
            }
        }
        cursor.close();
    }
}

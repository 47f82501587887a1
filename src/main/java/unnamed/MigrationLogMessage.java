/*
 * Builds log text for database setup and migration steps on demand. Each instance holds the helper
 * and a case number, and invoke returns the helper's tag followed by the step name chosen by that
 * number. As a Function0, it lets a logger put off building the string until it calls invoke.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class MigrationLogMessage implements Function0 {
    public final DatabaseHelper helper;
    /**
     * Selects the message in invoke. Values 0 to 28 have their own cases, and any other value
     * falls to the default case.
     */
    public final int caseId;

    public MigrationLogMessage(DatabaseHelper helper, int caseId) {
        this.caseId = caseId;
        this.helper = helper;
    }

    @Override
    public final Object invoke() {

        // Example: with tag "DB", case 2 yields "DB upgradeToVersion16() : ". Several steps appear
        // under more than one number: upgradeToVersion8 at 4 and 5, upgradeToVersion3 at 8 and 9,
        // upgradeToVersion20 at 15 and 17, upgradeToVersion23 at 18 and 22, upgradeToVersion22 at
        // 23 and 25, and upgradeToVersion18 at 26 and 27. Renumbering a case changes the text for
        // every caller that passes that number.
        switch (caseId) {
            case 0: {
                int instanceFlag = DatabaseHelper.INSTANCE_FLAG;
                return helper.tag + " createBatchDataTable() : ";
            }
            case 1: {
                int instanceFlag = DatabaseHelper.INSTANCE_FLAG;
                return helper.tag + " createExperienceMetaTable() : ";
            }
            case 2: {
                int instanceFlag = DatabaseHelper.INSTANCE_FLAG;
                return helper.tag + " upgradeToVersion16() : ";
            }
            case 3: {
                int instanceFlag = DatabaseHelper.INSTANCE_FLAG;
                return helper.tag + " createSyncedCrashTable() : ";
            }
            case 4: {
                int instanceFlag = DatabaseHelper.INSTANCE_FLAG;
                return helper.tag + " upgradeToVersion8() : ";
            }
            case 5: {
                int instanceFlag = DatabaseHelper.INSTANCE_FLAG;
                return helper.tag + " upgradeToVersion8() : ";
            }
            case 6: {
                int instanceFlag = DatabaseHelper.INSTANCE_FLAG;
                return helper.tag + " upgradeToVersion14() : ";
            }
            case 7: {
                int instanceFlag = DatabaseHelper.INSTANCE_FLAG;
                return helper.tag + " createCrashDataTable() : ";
            }
            case 8: {
                int instanceFlag = DatabaseHelper.INSTANCE_FLAG;
                return helper.tag + " upgradeToVersion3() : ";
            }
            case 9: {
                int instanceFlag = DatabaseHelper.INSTANCE_FLAG;
                return helper.tag + " upgradeToVersion3() : ";
            }
            case 10: {
                int instanceFlag = DatabaseHelper.INSTANCE_FLAG;
                return helper.tag + " createAttributeCacheTableIfRequired() : ";
            }
            case 11: {
                int instanceFlag = DatabaseHelper.INSTANCE_FLAG;
                return helper.tag + " createTriggerCampaignPathTable() : ";
            }
            case 12: {
                int instanceFlag = DatabaseHelper.INSTANCE_FLAG;
                return helper.tag + " createDeviceTriggerTable() : ";
            }
            case 13: {
                int instanceFlag = DatabaseHelper.INSTANCE_FLAG;
                return helper.tag + " createCardsTable() : ";
            }
            case 14: {
                int instanceFlag = DatabaseHelper.INSTANCE_FLAG;
                return helper.tag + " createInAppV2Table() : ";
            }
            case 15: {
                int instanceFlag = DatabaseHelper.INSTANCE_FLAG;
                return helper.tag + " upgradeToVersion20() : ";
            }
            case 16: {
                // Cases 16, 21 and 24 take their text from static methods on DatabaseHelper
                // instead of building it here.
                return DatabaseHelper.upgradeToVersion20Log(helper);
            }
            case 17: {
                int instanceFlag = DatabaseHelper.INSTANCE_FLAG;
                return helper.tag + " upgradeToVersion20() : ";
            }
            case 18: {
                int instanceFlag = DatabaseHelper.INSTANCE_FLAG;
                return helper.tag + " upgradeToVersion23() : ";
            }
            case 19: {
                int instanceFlag = DatabaseHelper.INSTANCE_FLAG;
                // Cases 19 and 20 add a full sentence after the method name; the other inline
                // cases end with the bare " : " separator.
                return helper.tag + " upgradeToVersion23() : Added version column to INAPP_STATS table";
            }
            case 20: {
                int instanceFlag = DatabaseHelper.INSTANCE_FLAG;
                return helper.tag + " onUpgrade() : Not a valid version to upgrade to";
            }
            case 21: {
                return DatabaseHelper.upgradeToVersion23Log(helper);
            }
            case 22: {
                int instanceFlag = DatabaseHelper.INSTANCE_FLAG;
                return helper.tag + " upgradeToVersion23() : ";
            }
            case 23: {
                int instanceFlag = DatabaseHelper.INSTANCE_FLAG;
                return helper.tag + " upgradeToVersion22() : ";
            }
            case 24: {
                return DatabaseHelper.upgradeToVersion22Log(helper);
            }
            case 25: {
                int instanceFlag = DatabaseHelper.INSTANCE_FLAG;
                return helper.tag + " upgradeToVersion22() : ";
            }
            case 26: {
                int instanceFlag = DatabaseHelper.INSTANCE_FLAG;
                return helper.tag + " upgradeToVersion18() : ";
            }
            case 27: {
                int instanceFlag = DatabaseHelper.INSTANCE_FLAG;
                return helper.tag + " upgradeToVersion18() : ";
            }
            case 28: {
                int instanceFlag = DatabaseHelper.INSTANCE_FLAG;
                return helper.tag + " addCampaignIdToMessageTable() : ";
            }
            // Catches every number outside 0 to 28, including negative ones, so an unknown case
            // still yields the createExperiencePayloadTable text instead of failing.
            default: {
                int instanceFlag = DatabaseHelper.INSTANCE_FLAG;
                return helper.tag + " createExperiencePayloadTable() : ";
            }
        }
    }
}

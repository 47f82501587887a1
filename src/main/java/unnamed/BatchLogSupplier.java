/*
 * Builds one of three log messages about batch creation only when invoke is called, so the string
 * is made only if the logger asks for it.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class BatchLogSupplier implements Function0 {
    /**
     * 0 gives the dropped-event message, 1 the dropped-device-attributes message, and any other
     * value the stored batch's number.
     */
    public final int kind;
    public final BatchCreationMeta dataPoint;

    public BatchLogSupplier(BatchSyncHelper batchSyncHelper, BatchCreationMeta batchCreationMeta, int kind) {
        this.kind = kind;
        this.dataPoint = batchCreationMeta;
    }

    @Override
    public final Object invoke() {
        int kind = this.kind;
        BatchCreationMeta batchCreationMeta = this.dataPoint;
        switch (kind) {
            case 0:
                return StringHelper.appendAndBuild(new StringBuilder("Core_BatchHelper createBatchesForDataPoints() : dropping event "), batchCreationMeta.event,
                        " due of size limitation");
            case 1:
                return StringHelper.appendAndBuild(new StringBuilder("Core_BatchHelper createBatchesForDataPoints() : dropping device attributes "),
                        batchCreationMeta.deviceAttributes, " due of size limitation");
            // Any kind other than 0 or 1 ends up here and reads the number through batchData's
            // meta, so batchData must be set for those kinds.
            default:
                return "Core_BatchHelper createBatchesForDataPoints() : storing batch number " + batchCreationMeta.batchData.getMeta().getBatchNumber();
        }
    }
}

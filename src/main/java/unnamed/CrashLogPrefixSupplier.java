/*
 * Supplies a fixed log prefix for crash-data deletion messages, chosen by kind.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class CrashLogPrefixSupplier implements Function0 {
    public final int kind;
    public final DebugDataRepository repository;

    public CrashLogPrefixSupplier(DebugDataRepository repo, int i) {
        this.kind = i;
        this.repository = repo;
    }

    @Override
    public final Object invoke() {
        DebugDataRepository repo = this.repository;
        // Kinds 0 and 1 give the same text, 2 and 3 give another, and 4 and every other kind give
        // a third. Each branch first calls getClass on the repository, which throws if the
        // repository is null.
        switch (this.kind) {
            case 0:
                repo.getClass();
                return "Core_DebugDataLocalRepositoryImpl deleteAllSyncedCrashes(): ";
            case 1:
                repo.getClass();
                return "Core_DebugDataLocalRepositoryImpl deleteAllSyncedCrashes(): ";
            case 2:
                repo.getClass();
                return "Core_DebugDataLocalRepositoryImpl deleteExpiredSyncedCrashes(): ";
            case 3:
                repo.getClass();
                return "Core_DebugDataLocalRepositoryImpl deleteExpiredSyncedCrashes(): ";
            case 4:
                repo.getClass();
                return "Core_DebugDataLocalRepositoryImpl deleteAllCrashData(): ";
            default:
                repo.getClass();
                return "Core_DebugDataLocalRepositoryImpl deleteAllCrashData(): ";
        }
    }
}

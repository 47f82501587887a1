/*
 * Moves stored data between an unencrypted and an encrypted database when the recorded encryption
 * state has changed. It reads the previous and current state strings from the provider's
 * preferences and returns if they match. Otherwise it looks up both database adapters and hands
 * them to the migrator in the direction the current state names. Any Throwable is caught and
 * logged, so a failed migration never propagates out of run.
 */
package unnamed

import android.content.Context

internal class EncryptionMigrationTask(
    val sdkInstance: SdkInstance,
    val storageProvider: StorageProvider,
    val encryptedPreferenceStorageMigrator: EncryptionMigrator,
    val context: Context,
    val tag: String
) : Runnable {

    override fun run() {
        try {
            log(sdkInstance.logger, 0, null, null, {
                "${tag} EncryptionMigrationTask run() : "
            }, 7)
            val oldState =
                (storageProvider.preferences as KeyValueStore).getString("previousStorageEncryptionState")
            val newState =
                (storageProvider.preferences as KeyValueStore).getString("currentStorageEncryptionState")
            // A current state other than the two handled values falls through both branches after
            // the adapter lookups, and nothing is migrated.
            if (oldState == newState) {
                return
            }
            val preEncryptionStorage =
                StorageLookup.require(storageProvider, "unEncryptedDBAdapter") as DbAdapter
            val encryptionStorage =
                StorageLookup.require(storageProvider, "encryptedDBAdapter") as DbAdapter
            if (newState == "ENCRYPTED") {
                encryptedPreferenceStorageMigrator.migrateToEncrypted(
                    sdkInstance,
                    preEncryptionStorage,
                    encryptionStorage
                )
            } else if (newState == "NON_ENCRYPTED") {
                // Moving back to unencrypted also needs the SDK instance stored under
                // previousStorageSdkInstance, which is passed alongside the current one.
                val oldSdkInstance =
                    StorageLookup.require(storageProvider, "previousStorageSdkInstance") as SdkInstance
                encryptedPreferenceStorageMigrator.migrateToUnencrypted(
                    context,
                    oldSdkInstance,
                    sdkInstance,
                    preEncryptionStorage,
                    encryptionStorage
                )
            }
        } catch (t: Throwable) {
            log(sdkInstance.logger, 1, t, null, {
                "${tag} EncryptionMigrationTask run() : "
            }, 4)
        }
    }
}

/*
 * Supplies a value chosen by a numeric id fixed at construction. Ids 0 to 8 return log messages
 * tagged for the reports handler, and ids 9 to 25 return messages tagged for the reports manager.
 * Ids 26 and 27 return constant singletons, and 28 returns a new default instance. Any other id
 * tries to build the rich notification handler reflectively. Nothing changes after construction,
 * so an instance gives the same kind of result on every call.
 */
package unnamed;

import com.moengage.richnotification.internal.RichNotificationHandlerImpl;

import kotlin.jvm.functions.Function0;

/**
 * One class serves many call sites: each site creates an instance with its own id, and that id
 * alone picks what invoke returns.
 */
public final class LogMessageSupplier implements Function0<Object> {
	/**
	 * Only 0 to 28 have their own cases. Any other value, including a negative one, falls to the
	 * default branch, which creates the rich notification handler.
	 */
	public final int id;

	public LogMessageSupplier(int i) {
		this.id = i;
	}

	// The handler is not kept; only the id selects the supplied value.
	public LogMessageSupplier(ReportsHandler handler, int i) {
		this.id = i;
	}

	@Override
	public Object invoke() {
		// Cases 28 and default construct a new object on every call. For example, invoking an id
		// 28 supplier twice gives two distinct DefaultInstance objects.
		switch (this.id) {
			// Ids 0 and 1 give identical text. Each message is the component tag followed by a
			// method name, a colon and an optional detail.
			case 0:
				return "Core_ReportsHandler" +
						" appendDebugMetaData() : ";
			case 1:
				return "Core_ReportsHandler" +
						" appendDebugMetaData() : ";
			case 2:
				return "Core_ReportsHandler" +
						" onSyncDataFail() : will not track retry count and reason for NETWORK_REQUEST_DISABLED_EXCEPTION_ERROR_CODE";
			case 3:
				return "Core_ReportsHandler" +
						" onSyncDataFail() : max retry attempts reached, deleting the batch.";
			case 4:
				return "Core_ReportsHandler" +
						" onBackgroundSync() : ";
			case 5:
				return "Core_ReportsHandler" +
						" onSyncDataFail() : completed";
			case 6:
				return "Core_ReportsHandler" +
						" batchData() : Batching data";
			case 7:
				return "Core_ReportsHandler" +
						" batchData() : ";
			case 8:
				return "Core_ReportsHandler" +
						" syncData() : Nothing found to send.";
			case 9: {
				ReportsManager manager = ReportsManager.INSTANCE;
				return "Core_ReportsManager" +
						" setupForegroundPeriodicFlush() : ";
			}
			case 10: {
				ReportsManager manager = ReportsManager.INSTANCE;
				return "Core_ReportsManager" +
						" scheduleRetry() : Will schedule retry if required.";
			}
			case 11: {
				ReportsManager manager = ReportsManager.INSTANCE;
				return "Core_ReportsManager" +
						" scheduleRetry() : will not schedule retry, count exhausted.";
			}
			case 12: {
				ReportsManager manager = ReportsManager.INSTANCE;
				return "Core_ReportsManager" +
						" syncDataForAllInstances() : ";
			}
			case 13: {
				ReportsManager manager = ReportsManager.INSTANCE;
				return "Core_ReportsManager" +
						" syncDataForAllInstances() : App in foreground, will not proceed.";
			}
			case 14: {
				ReportsManager manager = ReportsManager.INSTANCE;
				return "Core_ReportsManager" +
						" syncData() : isAsync: true";
			}
			case 15: {
				ReportsManager manager = ReportsManager.INSTANCE;
				return "Core_ReportsManager" +
						" batchData() : ";
			}
			case 16: {
				ReportsManager manager = ReportsManager.INSTANCE;
				return "Core_ReportsManager" +
						" deInitialise() : ";
			}
			case 17: {
				ReportsManager manager = ReportsManager.INSTANCE;
				return "Core_ReportsManager" +
						" shutDownPeriodicFlush() : ";
			}
			case 18: {
				ReportsManager manager = ReportsManager.INSTANCE;
				return "Core_ReportsManager" +
						" shutDownPeriodicFlush() : Shutting down scheduler.";
			}
			case 19: {
				ReportsManager manager = ReportsManager.INSTANCE;
				return "Core_ReportsManager" +
						" onAppOpen() : ";
			}
			case 20: {
				ReportsManager manager = ReportsManager.INSTANCE;
				return "Core_ReportsManager" +
						" onAppClose() : ";
			}
			case 21: {
				ReportsManager manager = ReportsManager.INSTANCE;
				return "Core_ReportsManager" +
						" setupForegroundPeriodicFlush() : Will sync data.";
			}
			case 22: {
				ReportsManager manager = ReportsManager.INSTANCE;
				return "Core_ReportsManager" +
						" backgroundSync() : app is in foreground, background sync execution not required";
			}
			case 23: {
				ReportsManager manager = ReportsManager.INSTANCE;
				return "Core_ReportsManager" +
						" backgroundSync() : Initiating background for all instances";
			}
			case 24: {
				ReportsManager manager = ReportsManager.INSTANCE;
				return "Core_ReportsManager" +
						" backgroundSync() : Background Sync Job Completed";
			}
			case 25: {
				ReportsManager manager = ReportsManager.INSTANCE;
				return "Core_ReportsManager" +
						" backgroundSync() : ";
			}
			case 26:
				// Ids 26 and 27 return objects instead of text, which is why invoke is declared to
				// return Object.
				return CoreConstants.INSTANCE;
			case 27:
				return RetryConstants.INSTANCE;
			case 28: {
				byte[] data = ByteHolder.DATA;
				return new DefaultInstance();
			}
			default: {
				RichNotificationManager manager = RichNotificationManager.INSTANCE;
				// Set to null first, so a failed load makes invoke return null. Callers of the
				// default branch must be ready for a null handler.
				RichNotificationHandler handler = null;
				try {
					// Loaded reflectively so the rich notification module stays optional.
					handler = (RichNotificationHandler) RichNotificationHandlerImpl.class.getDeclaredConstructor(null).newInstance(null);
				} catch (Throwable e) {
					// Any Throwable from the reflective call is caught here and logged with a
					// message naming the implementation class instead of propagating. This covers
					// a missing class and a constructor that throws.
					Logger.Companion.logWithDefaults(Logger.Companion, 3, null, null,
							new RichNotificationManager.LoadErrorMessage("com.moengage.richnotification.internal.RichNotificationHandlerImpl"), 6);
				}
				return handler;
			}
		}
	}
}

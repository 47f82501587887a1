/*
 * Value holder pairing a timestamp with a list of labelled items, each spanning a start time and
 * an end time in milliseconds.
 */
package unnamed;

import java.util.List;

public final class PlaybackQueue {
	public static final class QueueItem {
		public final String label;
		public final long startMillis;
		public final long endMillis;

		// The second argument is accepted but not stored.
		public QueueItem(String label, String unused, long startMillis, long endMillis) {
			this.label = label;
			this.startMillis = startMillis;
			this.endMillis = endMillis;
		}
	}

	public final long timestamp;
	public final List<QueueItem> items;

	public PlaybackQueue(long timestamp, List<QueueItem> items) {
		this.timestamp = timestamp;
		// The list is stored as passed, so later changes made through the caller's reference show
		// here.
		this.items = items;
	}
}

// Stands in for Media3's PlaybackSessionManager.Listener under the name AdSessionTracker (DefaultPlaybackSessionManager's copy) uses.
package unnamed;

import androidx.media3.exoplayer.analytics.PlaybackSessionManager;

public interface SessionListener extends PlaybackSessionManager.Listener {
}

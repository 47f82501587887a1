/*
 * Stores playback progress as the current position divided by the total duration, and skips the
 * update while the tracker reports seeking.
 */
package unnamed

class UpdateProgressAction(private val owner: VideoPlayerViewModel) {
    suspend operator fun invoke() {
        val playerState = owner.playerState;
        if (!(playerState.progressTracker.isSeeking)) {
            val currentPosition = owner.player.currentPosition();
            playerState.progressTracker.setProgress(currentPosition / owner.totalDuration());
            return;
        }
    }
}

/*
 * Copies Android's PictureInPictureUiState into a plain holder, reading only the flags the running
 * API level offers. API 35 and up gives both flags, API 31 to 34 gives only the stashed flag, and
 * older versions report false for both. The newest version is checked first so the broader S
 * branch does not catch API 35 devices.
 */
package unnamed

import android.app.PictureInPictureUiState
import android.os.Build

class PictureInPictureState(
    val isStashed: Boolean,
    val isTransitioningToPip: Boolean,
) {
    companion object {
        fun from(state: PictureInPictureUiState): PictureInPictureState =
            when {
                Build.VERSION.SDK_INT >= Build.VERSION_CODES.VANILLA_ICE_CREAM ->
                    PictureInPictureState(
                        isStashed = state.isStashed,
                        isTransitioningToPip = state.isTransitioningToPip,
                    )

                Build.VERSION.SDK_INT >= Build.VERSION_CODES.S ->
                    PictureInPictureState(
                        isStashed = state.isStashed,
                        isTransitioningToPip = false,
                    )

                else -> PictureInPictureState(isStashed = false, isTransitioningToPip = false)
            }
    }
}

/*
 * Sets the view model's chunk flags for one home section: when enabled it clears them at once;
 * otherwise, after a pause, it looks for a stored chunk entry of the section and shows or clears
 * the chunk state to match.
 */
package unnamed

import kotlinx.coroutines.delay
import story.tv.drama.reels.feature.hometab.domain.model.HomeSection

class SectionChunkLoader(
    private val viewModel: HomeTabViewModel2,
    private val section: HomeSection?,
    private val sectionRepository: SectionRepository
) {

    suspend operator fun invoke(enabled: Boolean) {
        if (enabled) {
            viewModel.chunkActive = false
            viewModel.chunkState.value = null
            return
        }

        // Wait before checking whether a chunk of the section is already loaded
        delay(500)

        // With a null section nothing changes after the delay. Example: a section with id 7
        // matches any key beginning "allmixed-7-chunk-".
        section?.let { section ->
            val prefix = "allmixed-${section.id}-chunk-"

            val entries = (sectionRepository.currentState() as RepositoryState).entries

            // Check if any key starts with our prefix
            val hasKeyWithPrefix = entries.any { entry ->
                (entry as SectionEntry).key.toString().startsWith(prefix)
            }

            if (hasKeyWithPrefix) {
                viewModel.chunkActive = true
                viewModel.showChunkState()
            } else {
                viewModel.chunkActive = false
                viewModel.chunkState.value = null
            }
        }
    }
}

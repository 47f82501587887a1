/*
 * Observes section state from the repository and feeds each value to a chunk loader for the
 * section; collectLatest cancels a load still running when a newer value arrives.
 */
package unnamed

import kotlinx.coroutines.flow.collectLatest

import story.tv.drama.reels.feature.hometab.domain.model.HomeSection

internal class CollectHomeSectionFlow(
    private val sectionRepository: SectionRepository,
    private val viewModel: HomeTabViewModel2,
    private val section: HomeSection
) {
    suspend operator fun invoke() {
        FlowSources.observe(SectionStateReader(sectionRepository, 2))
            .collectLatest(SectionChunkLoader(viewModel, section, sectionRepository))
    }
}

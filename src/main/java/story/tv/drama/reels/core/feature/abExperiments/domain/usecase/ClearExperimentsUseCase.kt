/*
 * Contract for clearing the stored experiment assignments.
 */
package story.tv.drama.reels.core.feature.abExperiments.domain.usecase

interface ClearExperimentsUseCase {
    suspend fun clearExperiments()
}

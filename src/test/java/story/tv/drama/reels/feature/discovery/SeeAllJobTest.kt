/*
 * Loads the "all" section through SeeAllViewModel and checks the paged grid. It then checks that
 * loading the same section again reuses the existing paging content, and that clicking a card
 * emits an OpenShow effect carrying the section title.
 */
package story.tv.drama.reels.feature.discovery

import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import unnamed.AggregatedShowCard
import unnamed.AnalyticsManager
import unnamed.ComposeModifier2
import unnamed.HapticFeedback
import unnamed.SeeAllEffect
import unnamed.SeeAllViewModel

@RunWith(RobolectricTestRunner::class)
class SeeAllJobTest {
    @get:Rule
    val dir = TemporaryFolder()

    @Test
    fun seeAllShowsEveryCardOfTheSectionAndOpensAShow() {
        DiscoveryFixture(dir.root).use { fx ->
            val vm = SeeAllViewModel(fx.sectionContent, fx.net.konnectivity, AnalyticsManager(), HapticFeedback(null))
            vm.loadSection("all", "All Dramas", "home")
            PagedItems(vm.state.value.content!!).use { grid ->
                awaitMain { grid.items().isNotEmpty() }
                assertEquals(listOf("s1", "ceo", "s3", "s4", "s6", "s7", "s8"), grid.items().map { it.id })
                // Item 1 ("ceo") is an AggregatedShowCard that groups two shows into one grid
                // entry.
                assertEquals(2, (grid.items()[1] as AggregatedShowCard).shows.size)

                // Opening the same section again keeps the pages already loaded.
                val content = vm.state.value.content
                vm.loadSection("all", "All Dramas", "home")
                // Identity check with ===: the same content object is kept, not just equal data,
                // so the section was not rebuilt.
                assertTrue(content === vm.state.value.content)

                // Index 2 is "s3" in the list above, which is why the expected effect is
                // OpenShow("s3", "All Dramas").
                vm.onContentClick(grid.items()[2] as ComposeModifier2, 2)
            }
            assertEquals(SeeAllEffect.OpenShow("s3", "All Dramas"), runBlocking { vm.sideEffect.first() })
        }
    }
}

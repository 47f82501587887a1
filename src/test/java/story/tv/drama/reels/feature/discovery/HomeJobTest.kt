/*
 * Tests what the home screen loads over DiscoveryFixture's network chain. HomeRepository2 supplies
 * the categories and the layout, and the layout use case drops sections the app cannot show. The
 * section use cases page through content in two ways: keeping aggregated cards, or flattening them
 * into shows. The extra content use cases return the continue-watching show, the suggested popup
 * and show details, and update eligibility turns a failed check into false.
 */
package story.tv.drama.reels.feature.discovery

import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import story.tv.drama.reels.core.feature.content.domain.usecase.FetchShowUseCaseImpl
import story.tv.drama.reels.core.feature.content.domain.usecase.FetchSuggestedPopupShowUseCaseImpl
import story.tv.drama.reels.core.feature.content.domain.usecase.ShowInfoUseCaseImpl
import story.tv.drama.reels.core.feature.auth.data.network.AuthService
import story.tv.drama.reels.core.feature.inAppUpdate.domain.usecase.GetAppUpdateEligibilityUseCaseImpl
import story.tv.drama.reels.feature.hometab.data.network.HomeApiService
import story.tv.drama.reels.feature.hometab.domain.model.HomeSection
import story.tv.drama.reels.feature.hometab.domain.usecase.GetHomeLayoutUseCaseImpl
import backend.AccountPaths
import unnamed.AggregatedShowCard
import unnamed.AuthRepositoryImpl
import unnamed.CategoryType
import unnamed.HomeRepository2

@RunWith(RobolectricTestRunner::class)
class HomeJobTest {
    @get:Rule
    val dir = TemporaryFolder()

    @Test
    fun homeLoadsCategoriesLayoutAndSectionPages() = runBlocking {
        DiscoveryFixture(dir.root).use { fx ->
            val home = HomeRepository2(HomeApiService(fx.net.client), fx.net.konnectivity)

            val categories = home.fetchCategories().getOrThrow()
            // Categories keep the server's order; the last one is the special type.
            assertEquals(listOf("All", "Romance", "VIP Picks"), categories.map { it.name })
            assertEquals(CategoryType.Special, categories.last().type)

            val sections = GetHomeLayoutUseCaseImpl(home).getHomeLayout().getOrThrow()
            // The section of a layout the app does not know is left out.
            assertEquals(listOf("banner", "trending", "new", "romance", "all", "featured"), sections.map { it.id })
            // The second section is the top-shows layout and carries its action text.
            assertTrue(sections[1] is HomeSection.TopShows && sections[1].config.actionText == "See all")
            // The banner has a single item, which redirects to the premium screen.
            assertEquals("premium", (sections[0] as HomeSection.Banner).bannerContent!!.single().redirectScreen)

            val trending = fx.sectionContent.getSectionContentWithPaging("trending", 0, 5).first().getOrThrow()
            // Page 0 with a page size of 5 keeps the server's ranking order rather than sorting by
            // id.
            assertEquals(listOf("s3", "s1", "s5", "s6", "s2"), trending.map { it.id })
            val nextPage = fx.sectionContent.getSectionContentWithPaging("trending", 1, 5).first().getOrThrow()
            // Page 1 holds only 3 shows, the rest of the section.
            assertEquals(listOf("s8", "s4", "s7"), nextPage.map { it.id })

            // The mixed page keeps the aggregated card; the plain page gives the shows inside it.
            val mixed = fx.sectionContent.getMixedSectionContentWithPaging("all", 0, 3).first().getOrThrow()
            // Position 1 of the mixed page is an aggregated card that holds s2 and s5.
            assertEquals(listOf("s2", "s5"), (mixed[1] as AggregatedShowCard).shows.map { it.id })
            val plain = fx.sectionContent.getSectionContentWithPaging("all", 0, 3).first().getOrThrow()
            // Flattening the same request gives 4 shows for a page size of 3: s1, then s2 and s5
            // from inside the card, then s3.
            assertEquals(listOf("s1", "s2", "s5", "s3"), plain.map { it.id })
        }
    }

    @Test
    fun homeExtrasContinueWatchingSuggestedPopupAndFeaturedShow() = runBlocking {
        DiscoveryFixture(dir.root).use { fx ->
            assertEquals("Midnight Contract", FetchShowUseCaseImpl(fx.content).fetchShow("cw").first()!!.name)
            val popup = FetchSuggestedPopupShowUseCaseImpl(fx.content).fetchSuggestedPopUpShow().first()
            assertEquals("s5", popup.show!!.id)
            // The popup comes with its show and can be dismissed.
            assertEquals(true, popup.dismissVisible)
            val showInfo = ShowInfoUseCaseImpl(fx.content)
            // getShowInfo is called directly, not through a flow, and returns the show's genre
            // tags in the server's order.
            assertEquals(listOf("Revenge", "CEO"), showInfo.getShowInfo("s1")!!.genre!!.tags)
            // An unknown show is no show, not a failure.
            assertNull(showInfo.fetchShowInfo("nope").first())
        }
    }

    @Test
    fun anOfferedUpdateMakesTheUserEligibleAndAFailedCheckDoesNot() = runBlocking {
        DiscoveryFixture(dir.root).use { fx ->
            val eligibility = GetAppUpdateEligibilityUseCaseImpl(AuthRepositoryImpl(AuthService(fx.net.client), fx.net.konnectivity))
            // first() takes the first emission; an offered update gives true.
            assertEquals(true, eligibility().first())
            fx.net.server.state.failNext(AccountPaths.APP_UPDATE, 500)
            // With the update check failing with 500, the result is false rather than an error.
            assertEquals(false, eligibility().first())
        }
    }
}

/*
 * Tests the A/B experiment path from the backend into the Room database and out again. The user's
 * variants are fetched through AuthRepositoryImpl and written by the insert use case.
 * ExperimentsManager then reads them by key, with 0 meaning control, and the clear use case
 * deletes them. The second test checks that ClearAllDataUseCaseImpl empties three stores in one
 * call: the stored tokens, the experiments and the recent searches.
 */
package story.tv.drama.reels.core.feature.abExperiments

import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import story.tv.drama.reels.core.data.NetworkFixture
import story.tv.drama.reels.core.feature.abExperiments.domain.model.UserExperiment
import story.tv.drama.reels.core.feature.abExperiments.domain.usecase.ClearExperimentsUseCaseImpl
import story.tv.drama.reels.core.feature.abExperiments.domain.usecase.GetUserExperimentsUseCaseImpl
import story.tv.drama.reels.core.feature.abExperiments.domain.usecase.InsertExperimentsUseCaseImpl
import story.tv.drama.reels.core.feature.auth.data.network.AuthService
import story.tv.drama.reels.core.feature.datastore.domain.DataStoreKey
import story.tv.drama.reels.core.feature.db.AppDatabase
import story.tv.drama.reels.core.feature.db.build
import unnamed.AuthRepositoryImpl
import unnamed.ClearAllDataUseCaseImpl
import unnamed.ExperimentsManager

@RunWith(RobolectricTestRunner::class)
class ExperimentsJobTest {
    @get:Rule
    val dir = TemporaryFolder()

    @Test
    fun theUsersVariantsAreFetchedStoredAndClearedOnLogout() = runBlocking {
        NetworkFixture(dir.root, accessToken = "access-1", refreshToken = "refresh-1").use { net ->
            val database = AppDatabase.build(RuntimeEnvironment.getApplication(), "experiments-test.db")
            val experiments = ExperimentsManager(database.experimentDao())
            val insert = InsertExperimentsUseCaseImpl(database.experimentDao())
            val fetch = GetUserExperimentsUseCaseImpl(AuthRepositoryImpl(AuthService(net.client), net.konnectivity))

            // Fetching comes first and its first emission is handed to insert, which replaces the
            // stored variants.
            insert(fetch.fetchUserExperiments().first())
            assertEquals(2, experiments.repository.getExperimentVariant("skip_language_ddl_android"))
            assertEquals(1, experiments.repository.getExperimentVariant("language_overlay_onboarding_android"))
            // An experiment the user is not in reads as control.
            assertEquals(0, experiments.repository.getExperimentVariant("no_such_experiment_android"))

            // A failed fetch keeps what is stored.
            net.server.state.failNext("/user/v1/experiments", 500)
            // insert is still called with whatever the failed fetch emitted, and the assertion
            // below requires that this leaves the stored rows untouched.
            insert(fetch.fetchUserExperiments().first())
            assertEquals(2, experiments.repository.getExperimentVariant("skip_language_ddl_android"))

            ClearExperimentsUseCaseImpl(database.experimentDao()).clearExperiments()
            // After clearing, a stored experiment reads as 0, the same as one the user was never
            // in.
            assertEquals(0, experiments.repository.getExperimentVariant("skip_language_ddl_android"))
            // Closed inside use, before the fixture shuts down.
            database.close()
        }
    }

    @Test
    fun clearingTheAppsDataDropsTokensExperimentsAndRecentSearches() = runBlocking {
        NetworkFixture(dir.root, accessToken = "access-1", refreshToken = "refresh-1").use { net ->
            val database = AppDatabase.build(RuntimeEnvironment.getApplication(), "clear-test.db")
            // The rows are seeded straight through the DAOs, so this test needs no network.
            database.experimentDao().replaceAll(listOf(UserExperiment("skip_language_ddl_android", 2)))
            database.recentSearchDao().insert("heiress", searchedAt = 1L)

            ClearAllDataUseCaseImpl(net.dataStore, database.recentSearchDao(), ClearExperimentsUseCaseImpl(database.experimentDao()))
                .clearDataAndExperiments()

            // The stored access token is gone after the clear.
            assertEquals("", net.dataStore.getData(DataStoreKey.JWT_TOKEN))
            assertEquals(0, database.experimentDao().getExperimentVariant("skip_language_ddl_android"))
            // An empty list even with a limit of 10 shows the recent_search rows were deleted, not
            // just hidden.
            assertEquals(emptyList<String>(), database.recentSearchDao().getRecentSearches(10))
            database.close()
        }
    }
}

/*
 * Renders HomeScreenKt.HomeScreen on a plain ComponentActivity for user 1. Its HomeParentViewModel
 * is built by hand from the fixture's client, data store and connectivity, plus a Room database
 * made for the test. Screens the home page resolves from Koin get their view models from a module
 * this test loads. Those include My List and permissions, whose objects are also wired to the
 * fixture. setUp creates the fixture and database before loading that module, and tearDown unloads
 * it before closing them. Factories that run later therefore never see a missing or closed
 * fixture.
 */
package unnamed

import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.platform.ComposeView
import androidx.navigation.NavHostController
import org.junit.After
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.koin.core.context.loadKoinModules
import org.koin.core.context.unloadKoinModules
import org.koin.dsl.module
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import story.tv.drama.reels.core.data.NetworkFixture
import story.tv.drama.reels.core.feature.abExperiments.domain.usecase.GetUserExperimentsUseCaseImpl
import story.tv.drama.reels.core.feature.abExperiments.domain.usecase.InsertExperimentsUseCaseImpl
import story.tv.drama.reels.core.feature.auth.data.network.AuthService
import story.tv.drama.reels.core.feature.content.data.network.SectionContentApiService
import story.tv.drama.reels.core.feature.content.domain.usecase.GetSectionContentUseCaseImpl
import story.tv.drama.reels.core.feature.db.AppDatabase
import story.tv.drama.reels.core.feature.db.build
import story.tv.drama.reels.core.feature.home.presentation.HomeParentViewModel
import story.tv.drama.reels.core.feature.languageSelection.domain.usecase.GetLanguageListUseCaseImpl
import story.tv.drama.reels.core.feature.permissions.presentation.PermissionsViewModel
import story.tv.drama.reels.core.feature.userState.domain.usecase.FetchUserStateUseCaseImpl
import story.tv.drama.reels.feature.mylist.data.network.MyListService
import story.tv.drama.reels.feature.mylist.data.repository.MyListRepositoryImpl
import story.tv.drama.reels.feature.mylist.domain.usecase.MyListUseCaseImpl
import story.tv.drama.reels.feature.mylist.presentation.viewmodel.MyListViewModel
import story.tv.drama.reels.feature.payment.data.network.PaymentService
import story.tv.drama.reels.feature.payment.data.repository.PaymentRepositoryImpl
import story.tv.drama.reels.feature.payment.domain.usecase.ResumeSubscriptionUseCaseImpl

/**
 * The home screen (HomeScreenKt over HomeParentViewModel) on the Compose stand-in and the backend
 * stand-in (user 1, NON_PREMIUM, My List as a tab): the bottom bar's tabs, and My List from its tab.
 */
@RunWith(RobolectricTestRunner::class)
class HomeScreenTest {
    @get:Rule val tmp = TemporaryFolder()
    private lateinit var fixture: NetworkFixture
    private lateinit var database: AppDatabase
    /**
     * Built when the test instance is created, but the lambdas read the lateinit fixture only when
     * Koin invokes them, after setUp has assigned it. Each factory call makes a fresh view model.
     * params.get() takes the parameter the caller passes at injection.
     */
    private val screens = module {
        factory { params ->
            MyListViewModel(
                MyListUseCaseImpl(MyListRepositoryImpl(MyListService(fixture.client), fixture.konnectivity)),
                GetSectionContentUseCaseImpl(SectionServiceHolder(SectionContentApiService(fixture.client), fixture.konnectivity)),
                fixture.konnectivity, HapticFeedback(null), params.get(), AnalyticsManager(),
            )
        }
        // Same pattern: the permissions view model gets its single constructor argument from the
        // injection parameters.
        factory { params -> PermissionsViewModel(params.get()) }
        // The Home tab's view model takes it; this test's activity is not MainActivity.
        single { NavigationState(null) }
    }

    @Before
    fun setUp() {
        fixture = NetworkFixture(tmp.root, "access-1", "refresh-1")
        // A named database file in the Robolectric application; openHome takes the experiment DAO
        // from it for both experiment use cases.
        database = AppDatabase.build(RuntimeEnvironment.getApplication(), "home-test.db")
        // Loaded only after fixture is set, since resolving a factory reads fixture.client and
        // fixture.konnectivity.
        loadKoinModules(screens)
    }

    @After
    fun tearDown() {
        // Unloaded first, so no later resolution builds view models on the database and fixture
        // that are closed next.
        unloadKoinModules(screens)
        database.close()
        fixture.close()
    }

    private fun openHome(): ComposeView {
        val net = fixture
        // One auth repository serves the experiments use case; the language list uses its own
        // AuthService on the same client.
        val auth = AuthRepositoryImpl(AuthService(net.client), net.konnectivity)
        // Built directly rather than taken from Koin, so the home page uses this test's database
        // and the fixture's client and data store.
        val viewModel = HomeParentViewModel(
            net.dataStore,
            FetchUserStateUseCaseImpl(AuthSessionRepository(HttpRemoteSource(net.client), net.konnectivity), net.dataStore),
            GetUserExperimentsUseCaseImpl(auth),
            InsertExperimentsUseCaseImpl(database.experimentDao()),
            net.konnectivity,
            NavigationState(null),
            ExperimentsManager(database.experimentDao()),
            ResumeSubscriptionUseCaseImpl(PaymentRepositoryImpl(PaymentService(net.client), net.konnectivity)),
            AnalyticsManager(),
            DeepLinkViewModel(AppDependencies(AppSettings()), lazy { UserRepository(net.dataStore) }, lazy { net.konnectivity }, net.dataStore),
            GetLanguageListUseCaseImpl(LanguageRepositoryImpl(AuthService(net.client), net.konnectivity)),
        )
        // setup() takes the activity through create, start and resume before content is set.
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        // The navigator wraps a NavHostController bound to this activity; HomeScreen receives it
        // as its first argument.
        val navigator = NavigatorHolder(NavHostController(activity))
        activity.setContent {
            // The compiled composable is called directly with the current composer and a
            // changed-flags value of 0.
            HomeScreenKt.HomeScreen(navigator, viewModel, HomeParentActions(viewModel), null, "test", currentComposer as Composer, 0)
        }
        // setContent adds a single ComposeView as the content frame's first child, which is what
        // the tree helpers work on.
        return activity.findViewById<ViewGroup>(android.R.id.content)!!.getChildAt(0) as ComposeView
    }

    @Test
    fun theBottomBarLeadsToMyList() {
        val screen = openHome()
        // awaitTree returns the printed tree that satisfied the condition, so the next assertion
        // checks that same snapshot.
        val home = screen.awaitTree { "Home" in it && "My List" in it && "Profile" in it }
        // My List's items must not be on the page before its tab is chosen.
        assertFalse(home, "Remove Midnight Contract" in home)

        // The click is asserted so a missing "My List" node fails here rather than in the wait
        // below.
        assertTrue(screen.click("My List"))
        screen.awaitTree { "Remove Midnight Contract" in it && "Second Chance at Love" in it }
    }
}

/*
 * Implements a one-argument function whose behaviour is fixed by the id passed at construction. On
 * each call, invoke picks a branch by that id. Some branches read or copy UI state objects, some
 * are predicates over explore items, and some register dependencies or screen content. Others tear
 * down a network receiver or notify snapshot write observers.
 */
package unnamed

import androidx.datastore.core.CorruptionException
import androidx.datastore.core.FileStorage
import com.google.firebase.sessions.FirebaseSessionsComponent
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.request.forms.FormBuildersKt
import io.ktor.client.utils.HeadersKt
import io.ktor.http.FileContentTypeKt
import io.ktor.http.HeadersBuilder
import java.io.File
import kotlin.Pair
import org.koin.core.definition.Definition
import org.koin.core.module.Module
import story.tv.drama.reels.core.feature.home.presentation.HomeParentViewModel
import story.tv.drama.reels.feature.explore.domain.model.ExploreBase
import story.tv.drama.reels.feature.explore.domain.model.ExploreFeed
import story.tv.drama.reels.feature.explore.presentation.viewmodel.ExploreViewModel

// Runs one of several small lambda bodies, chosen by id.
class LambdaDispatcher(
    private val id: Int
) : Function1<Any?, Any?> {
    /**
     * Each branch casts p1 to the type it expects, so a mismatched argument throws
     * ClassCastException. Any id not listed, whether above 28 or negative, reaches the else
     * branch.
     */
    override fun invoke(p1: Any?): Any? = when (id) {
        0 -> ExploreViewModel.c(p1 as DownloadState)

        1 -> ExploreViewModel.d(p1 as DownloadState)

        2 -> ExploreViewModel.e(p1 as DownloadState)

        // Any other ExploreBase subtype gives false; an ExploreFeed with loadType 2 gives true,
        // and one with -1 gives false.
        3 -> {
            val exploreBase = p1 as ExploreBase
            exploreBase is ExploreFeed && exploreBase.data.loadType != -1
        }

        // Only an ExploreFeed whose loadType is exactly 0 passes, so loadType 1 gives false.
        4 -> {
            val exploreBase = p1 as ExploreBase
            exploreBase is ExploreFeed && exploreBase.data.loadType == 0
        }

        // Returns a new state marked ERROR and keeps every other field of the input.
        5 -> (p1 as DownloadState).copy(state = LoadStatus.ERROR)

        6 -> Unit

        7 -> {
            // The teardown runs only when the argument is false; true returns Unit and leaves the
            // registry untouched.
            if (!(p1 as Boolean)) {
                try {
                    NetworkReceiverRegistry.receiver?.let {
                        val ctx = MainActivityHolder.mainActivityContext
                        try {
                            // A failed unregister is swallowed, so teardown still continues.
                            ctx.unregisterReceiver(it)
                        } catch (e: Exception) {
                            e.localizedMessage
                        }
                    }
                } catch (e: Exception) {
                    Logger.Forest
                } finally {
                    // Running in finally, these lines clear all three registry fields even when
                    // unregistering throws or no receiver was set.
                    NetworkReceiverRegistry.receiver = null
                    NetworkReceiverRegistry.listener = null
                    NetworkReceiverRegistry.callback = null
                }
            }
            Unit
        }

        8 -> FileContentTypeKt.c(p1 as Pair<String, String>)

        9 -> FileStorage.b(p1 as File)

        10 -> FirebaseSessionsComponent.MainModule.Companion.c(p1 as CorruptionException)

        11 -> null

        12 -> Unit

        13 -> Unit

        14 -> FormBuildersKt.b(p1 as HttpRequestBuilder)

        15 -> FormBuildersKt.a(p1 as HttpRequestBuilder)

        // Registers a singleton in the given Koin module, built by DefinitionDispatcher with id
        // 19.
        16 -> {
            (p1 as Module).single<SingletonDependency>(
                definition = DefinitionDispatcher(19) as Definition<SingletonDependency>
            )
            Unit
        }

        17 -> {
            // Ids 17, 18 and 19 make the same register call and differ only in the content object
            // passed.
            ScreenScope.register(
                p1 as ScreenScope,
                4,
                null,
                PrimaryContent.content,
                6
            )
            Unit
        }

        18 -> {
            ScreenScope.register(
                p1 as ScreenScope,
                4,
                null,
                SecondaryContent.content,
                6
            )
            Unit
        }

        19 -> {
            ScreenScope.register(
                p1 as ScreenScope,
                4,
                null,
                TertiaryContent.content,
                6
            )
            Unit
        }

        20 -> {
            // The observer list is walked by index while holding the lock, and each observer
            // receives p1.
            synchronized(SnapshotObservers.lock) {
                val observers = SnapshotObservers.writeObservers
                for (index in 0 until observers.size) {
                    (observers[index] as (Any?) -> Unit).invoke(p1)
                }
            }
            Unit
        }

        21 -> HeadersKt.a(p1 as HeadersBuilder)

        22 -> HomeParentViewModel.h(p1 as UserState2)

        23 -> HomeParentViewModel.i(p1 as UserState2)

        24 -> HomeParentViewModel.c(p1 as UserState2)

        // Ids 25 to 28 each return a copy with one flag set, and every other field is kept.
        25 -> (p1 as UserState2).copy(isRefreshing = true)

        26 -> (p1 as UserState2).copy(isRefreshing = false)

        27 -> (p1 as UserState2).copy(hasError = true)

        28 -> (p1 as UserState2).copy(hasError = false)

        else -> (p1 as UserState2).copy(isLoading = true)
    }
}

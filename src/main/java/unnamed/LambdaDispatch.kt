/*
 * Packs ten single-argument callbacks into one Function1. The constructor stores a payload, a flag
 * and a kind, and invoke picks a branch by kind, casting the payload and the incoming argument to
 * the types that branch expects. The secondary constructor only swaps the order of flag and
 * payload. A kind paired with the wrong types fails with ClassCastException.
 */
package unnamed

import io.ktor.http.CodecsKt
import story.tv.drama.reels.feature.explore.presentation.viewmodel.ExploreViewModel
import story.tv.drama.reels.feature.hometab.presentation.HomeTabViewModel
import story.tv.drama.reels.feature.insideEpisode.domain.model.BookmarkAddOrRemoveResponse
import story.tv.drama.reels.feature.insideEpisode.domain.model.EpisodeMetadata
import story.tv.drama.reels.feature.insideEpisode.domain.model.SeriesMetadata

class LambdaDispatch(
    @JvmField val payload: Any?,
    @JvmField val flag: Boolean,
    @JvmField val kind: Int,
) : Function1<Any?, Any?> {

    constructor(flag: Boolean, payload: Any?, kind: Int) : this(payload, flag, kind)

    override fun invoke(p: Any?): Any? {
        val payload = payload
        val flag = flag
        return when (kind) {
            0 -> {
                val holder = payload as hh1
                val scope = p as lu5
                // Kind 0: the flag drives both holder.a.isEnabled and holder.b.h before ib0 builds
                // the result from scope and holder.
                holder.a.isEnabled = flag
                holder.b.h(flag)
                ib0(scope, holder)
            }

            1 -> CodecsKt.c(payload as StringBuilder, flag, p as Byte?)

            2 -> {
                val navHost = payload as androidx.navigation.c
                val options = p as androidx.navigation.g
                // With the flag false, the options are left untouched; either way the branch
                // returns Unit.
                if (flag) {
                    options.a(navHost.b.d)
                    val builder = za8()
                    builder.a = true
                    options.e = true
                    options.f = builder.b
                }
                Unit
            }

            3 -> {
                val metadata = payload as SeriesMetadata?
                val state = p as SeriesPlayerState
                val title = metadata?.title
                val genre = metadata?.genre
                val lastWatchedVideoId = metadata?.lastWatchedVideoId
                val nextShowId = metadata?.nextShowId
                val nextShowTitle = metadata?.nextShowTitle
                // A null metadata yields null for every copied field and an empty episode list.
                val data = metadata?.data ?: emptyList()
                val pageSize = metadata?.pageSize
                val pageHeaders = metadata?.pageHeaders
                // Bookmark state is copied only when the flag is set; otherwise null is passed.
                val isShowBookMarked = if (flag) metadata?.isShowBookMarked == true else null
                val bookMarkCount = metadata?.bookMarkCount
                // The first episode id is null when the list is empty.
                val firstEpisode: EpisodeMetadata? = metadata?.data?.firstOrNull()
                val firstEpisodeId = firstEpisode?.episodeId
                // Copies the state; the trailing masks select which fields keep their current value
                SeriesPlayerState.copyWithMask(
                    state, null, nextShowId, nextShowTitle, false, null, isShowBookMarked, bookMarkCount,
                    title, genre, lastWatchedVideoId, pageSize, pageHeaders, data, null, false, null, null,
                    null, null, null, firstEpisodeId, false, 0L, false, false, 0, false, false, 0,
                    -8421262, 3
                )
            }

            4 -> {
                val response = payload as BookmarkAddOrRemoveResponse
                // Kind 4 sets the bookmark flag to the inverse of flag and takes the count from
                // the response; every other argument is null, false or zero.
                SeriesPlayerState.copyWithMask(
                    p as SeriesPlayerState, null, null, null, false, null, !flag, response.bookMarkCount,
                    null, null, null, null, null, null, null, false, null, null, null, null, null, null,
                    false, 0L, false, false, 0, false, false, 0, -385, 3
                )
            }

            5 -> ExploreViewModel.updateExploreState(
                payload as ExploreViewModel, flag, p as ExploreUiState
            )

            6 -> HomeTabViewModel.withHomeLayoutLoaded(
                flag,
                payload as List<*>,
                p as HomeTabUiState,
            )

            7 -> {
                val valueProvider = payload as Function0<*>
                val layerScope = p as jb4
                // Example: flag true gives 1.0f without calling the provider; flag false calls it
                // and converts its Number, so 2 becomes 2.0f.
                val value = if (flag) 1.0f else (valueProvider.invoke() as Number).toFloat()
                (layerScope as v49).b(value)
                Unit
            }

            8 -> {
                val node = payload as th1
                val scope = p as lu5
                node.f(flag)
                bd8(scope, node)
            }

            else -> {
                val state = payload as r4a
                val receiver = p as gs9
                // as9.j is set only when the flag is false.
                if (!flag) receiver.a(as9.j, Unit)
                // The value is state.d.i() times 100, passed through bb6.b, divided by 100.0f and
                // turned into a string.
                val maxCount = "${bb6.b(state.d.i() * 100.0f) / 100.0f}"
                receiver.a(as9.c, maxCount)
                val action = i4a(state, 1)
                receiver.a(jr9.j, z3(null, action))
                Unit
            }

        }

    }
}

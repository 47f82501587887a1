/*
 * Fetches the suggested popup show on the IO dispatcher and emits it, or the failure, to the
 * collector as a single Result.
 */
package unnamed

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.FlowCollector

import story.tv.drama.reels.core.domain.model.BaseResponse
import story.tv.drama.reels.core.feature.content.data.model.SuggestedPopUpShowResponseDto

public class SuggestedPopupShowCollector public constructor(private val source: SectionServiceHolder) {
    public suspend fun collect(collector: FlowCollector<Result<ContentShow?>>): Unit {
        val response: Result<BaseResponse<SuggestedPopUpShowResponseDto>> = withContext(Dispatchers.IO) {
            source.fetchSuggestedPopupShow()
        };
        // A successful response with null data or a null show emits a success holding null.
        collector.emit(response.map { it.data?.show });
    }
}

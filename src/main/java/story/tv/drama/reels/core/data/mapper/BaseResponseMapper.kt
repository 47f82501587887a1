/*
 * Copies the envelope's code, message and data unchanged into the domain BaseResponse.
 */
package story.tv.drama.reels.core.data.mapper

import story.tv.drama.reels.core.data.BaseResponseDto
import story.tv.drama.reels.core.domain.model.BaseResponse

fun <T> BaseResponseDto<T>.toLocal(): BaseResponse<T> = BaseResponse(code = code, message = message, data = data)

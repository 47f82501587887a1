// Stands in for Lottie Compose's animatable (LottieAnimatable and its snapTo/animate steps, clip spec, composition) under the invented names a decompiled animateLottieCompositionAsState effect uses; headless an animation settles at its end at once.
package unnamed

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

/** LottieComposition. */
interface LoadedResult

/** LottieClipSpec: the part of the animation that plays. */
class PageOffset(private val minProgress: Float = 0f, private val maxProgress: Float = 1f) {
    /** getMaxProgress. */
    fun leftFraction(): Float = maxProgress

    /** getMinProgress. */
    fun rightFraction(): Float = minProgress
}

/** LottieCancellationBehavior. */
typealias SnapBehavior = CancelPolicy

/** LottieAnimatable. */
interface PagerController

/** LottieAnimatableImpl: composition, clip spec, speed, progress and iteration, and the mutex its steps run under. */
class CarouselPagerController : PagerController {
    var loadedResult: LoadedResult? = null
    val pageOffsetState: MutableState<PageOffset?> = mutableStateOf(null)
    var currentOffset = 1f
    var targetFraction = 0f
    var scrollFraction = 1
    val scope = CoroutineLauncher()
}

/** snapTo(composition, progress, iteration, resetLastFrameNanos). */
class PageScrollAction(
    private val controller: CarouselPagerController,
    private val composition: LoadedResult?,
    private val progress: Float,
    private val iteration: Int,
    private val resetLastFrame: Boolean,
) : suspend () -> Unit {
    override suspend fun invoke() {
        controller.loadedResult = composition
        controller.targetFraction = progress
        controller.scrollFraction = iteration
    }
}

/** animate(...): headless the iterations play out at once and progress settles at the clip's end. */
class PageAnimateAction(
    private val controller: CarouselPagerController,
    private val iteration: Int,
    private val iterations: Int,
    private val reverseOnRepeat: Boolean,
    private val speed: Float,
    private val clipSpec: PageOffset?,
    private val composition: LoadedResult?,
    private val initialProgress: Float,
    private val useCompositionFrameRate: Boolean,
    private val continueFromPreviousAnimate: Boolean,
    private val cancellationBehavior: SnapBehavior?,
) : suspend () -> Unit {
    override suspend fun invoke() {
        val clip = clipSpec ?: PageOffset()
        controller.loadedResult = composition
        controller.currentOffset = speed
        controller.pageOffsetState.value = clipSpec
        // An animation that repeats forever stays in its current iteration.
        controller.scrollFraction = if (iterations == Int.MAX_VALUE) iteration else maxOf(iteration, iterations)
        val reversed = reverseOnRepeat && controller.scrollFraction % 2 == 0
        controller.targetFraction = if ((speed < 0f) != reversed) clip.rightFraction() else clip.leftFraction()
    }
}

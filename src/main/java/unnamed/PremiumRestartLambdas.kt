package unnamed

import androidx.compose.runtime.updateChangedFlags
import kotlinx.coroutines.CoroutineScope
import story.tv.drama.reels.feature.profile.domain.model.PremiumBenefit
import kotlin.coroutines.Continuation

/** Composes [PremiumBenefitItemKt.PremiumBenefitItem] (index 1) again with its first arguments. */
class IndexedRestartLambda(
    private val argument: Any?,
    private val changed: Int,
    private val index: Int,
    private val color: Long,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, force: Int) {
        require(index == 1) { "no restart lambda $index" }
        PremiumBenefitItemKt.PremiumBenefitItem(argument as PremiumBenefit, color, composer, updateChangedFlags(changed or 1))
    }
}

/** Composes [PremiumPlanScreenKt.PremiumPlanContent] again with the values it resolved. */
class PremiumPlanContentRestartLambda(
    private val title: String,
    private val subtitle: String,
    private val showRenewButton: Boolean,
    private val benefits: List<*>,
    private val buttonText: String?,
    private val fallbackTitle: String?,
    private val autopayActive: Boolean,
    private val onClick: Function0<*>?,
    private val changed: Int,
    private val defaults: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, force: Int) {
        PremiumPlanScreenKt.PremiumPlanContent(
            title, subtitle, showRenewButton, benefits, buttonText, fallbackTitle, autopayActive, onClick, composer,
            updateChangedFlags(changed or 1), defaults,
        )
    }
}

/** Composes [PremiumBenefitsScreen.PremiumBenefitsContent] again with its title. */
class u6b(private val title: String?, private val changed: Int, private val defaults: Int) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, force: Int) {
        PremiumBenefitsScreen.PremiumBenefitsContent(title, composer as wi1, updateChangedFlags(changed or 1), defaults)
    }
}

/** Composes [PausedPremiumKt.showPausedPremium] (index 20) again with its arguments. */
class xk(
    private val modifier: om6,
    private val onResumeClick: Function0<*>,
    private val launchAction: Function2<*, *, *>,
    private val changed: Int,
    private val index: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, force: Int) {
        require(index == 20) { "no restart lambda $index" }
        PausedPremiumKt.showPausedPremium(modifier, onResumeClick, launchAction, composer as wi1, updateChangedFlags(changed or 1))
    }
}

/** The plan card's default click (index 22): with no handler given, a tap does nothing. */
class SharedLambda(private val index: Int) : () -> Unit {
    override fun invoke() {
        require(index == 22) { "no lambda $index" }
    }
}

/** A button's content (index 4): its label as text. */
class TextLambda(private val label: String?, private val index: Int) : (Any?, Composer, Int) -> Unit {
    override fun invoke(scope: Any?, composer: Composer, changed: Int) {
        require(index == 4) { "no lambda $index" }
        Texts.text(label.orEmpty(), null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 0)
    }
}

/** A click that calls the wrapped action (index 13: the paused strip's resume). */
class jw7(private val index: Int, private val action: Function0<*>) : () -> Unit {
    override fun invoke() {
        require(index == 13) { "no lambda $index" }
        action.invoke()
    }
}

/** The paused strip's effect: runs the caller's suspend action in the effect's scope. */
class m49(private val action: Function2<*, *, *>, private val continuation: Continuation<*>?) :
    Function2<CoroutineScope, Continuation<Unit>, Any?> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: CoroutineScope, completion: Continuation<Unit>): Any? =
        (action as Function2<CoroutineScope, Continuation<Unit>, Any?>).invoke(scope, completion)
}

/** The premium card's section header: the benefits title between two arrows. */
object SectionHeaderKt {
    @JvmStatic
    fun sectionHeader(title: String?, composer: Composer, changed: Int, defaults: Int) =
        PremiumBenefitsScreen.PremiumBenefitsContent(title, composer as wi1, changed, defaults)
}

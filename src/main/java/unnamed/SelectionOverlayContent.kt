/*
 * Composes popup content by emitting one layout node with a remembered measure policy and
 * composing the content held in a state object inside that node. The node's modifier chain adds
 * empty semantics and reports global position to a callback bound to the host. It also draws at
 * alpha 0 until the host reports that its position can be calculated. Remembered values are read
 * in a fixed order, so adding or reordering rememberedValue calls changes which stored slot each
 * read receives.
 */
package unnamed

import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.Lambda

class SelectionOverlayContent(
    val host: PopupLayoutHost,
    val content: State<Function2<Composer, Int, Unit>>,
) : Lambda<Unit>(2), Function2<Composer, Int, Unit> {
    override fun invoke(p1: Composer, p2: Int): Unit {
        // Bits 0-1 carry the force bit and the parameter state; the value 2 alone means unchanged
        // and not forced, the only case in which the body is skipped.
        val shouldCompose = (p2 and 3) != 2
        val composerImpl = p1 as ComposerImpl
        if (composerImpl.shouldExecute(p2 and 1, shouldCompose)) {
            val modifierCompanion = ComposeModifier.Companion
            var semanticsBlock = composerImpl.rememberedValue()
            val empty = Composer.Empty
            if (semanticsBlock === empty) {
                semanticsBlock = EmptySemanticsBlock.instance
                composerImpl.updateRememberedValue(semanticsBlock)
            }
            val semanticsModifier = SemanticsModifiers.semantics(modifierCompanion, false, semanticsBlock as (Any?) -> Unit)
            val host = this.host
            val hostChanged = composerImpl.changedInstance(host)
            var positionCallback = composerImpl.rememberedValue()
            // A new host instance rebuilds the callback, so positions are never reported to a host
            // that has since been replaced.
            if (hostChanged || positionCallback === empty) {
                positionCallback = PopupPositionCallback(host)
                composerImpl.updateRememberedValue(positionCallback)
            }
            // Invisible until the popup position can be calculated
            val layoutModifier = FormatUtils.alpha(
                FormatUtils.onGloballyPositioned(semanticsModifier, positionCallback as (Any?) -> Unit),
                if (host.canCalculatePosition) 1.0F else 0.0F,
            )
            val contentValue = this.content.value
            var policyValue = composerImpl.rememberedValue()
            if (policyValue === empty) {
                policyValue = OverlayMeasurePolicy.instance
                composerImpl.updateRememberedValue(policyValue)
            }
            val measurePolicy = policyValue as LayoutPolicy
            val keyHash = composerImpl.compoundKeyHash.hashCode()
            val locals = composerImpl.currentCompositionLocalMap()
            val materialized = FormatUtils.materializeModifier(composerImpl, layoutModifier)
            val nodeFactory = UiNodeOps.nodeFactory
            if (composerImpl.applier == null) {
                ComposeSupport.invalidApplier()
            }
            composerImpl.startReusableNode()
            if (composerImpl.inserting) {
                composerImpl.createNode(nodeFactory)
            } else {
                composerImpl.useNode()
            }
            NodeUpdater.set(composerImpl, measurePolicy, UiNodeOps.setMeasurePolicy)
            NodeUpdater.set(composerImpl, locals, UiNodeOps.setCompositionLocalMap)
            NodeUpdater.update(composerImpl, keyHash, UiNodeOps.setCompositeKeyHash)
            NodeUpdater.init(composerImpl, UiNodeOps.applyOnDeferredAttach)
            NodeUpdater.set(composerImpl, materialized, UiNodeOps.setModifier)
            // The content is composed as the child of the node just configured, using the value
            // read from content before the node was started.
            DefinitionFactories.callContent(0, contentValue, composerImpl, true)
        } else {
            composerImpl.skipToGroupEnd()
        }
    }
}

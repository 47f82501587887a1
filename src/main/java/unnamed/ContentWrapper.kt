/*
 * Emits a container layout node into the composition and runs the wrapped content inside it. On
 * each call it decides from the changed bits whether the group must run. If so, it builds a
 * modifier tagged "Container", creates or reuses the node, and writes the policy, locals, key hash
 * and modifier to it before calling content. Otherwise it skips to the group's end.
 */
package unnamed

class ContentWrapper(private val content: (UiComposer, Int) -> Unit) : (UiComposer, Int) -> Unit {
    override fun invoke(composer: UiComposer, changed: Int) {
        val impl = composer as UiComposerImpl
        // For example, changed = 2 passes 0 and false, and changed = 3 passes 1 and true.
        if (impl.shouldExecute(changed and 1, (changed and 3) != 2)) {
            val theme = ComposeCompositionHolder.instance
            val modifier = ComposeUtils.withTag(UiModifier.Companion, "Container")
            val baseTheme = ComposeColorSchemeHelper.createPolicy(ComposeColorScheme.defaultValue, true)
            val context = ComposeUtils.currentKeyHash(impl)
            val density = impl.currentLocals()
            val containerModifier = ComposeModifierHelper.materialize(impl, modifier)
            val node = ComposeNodeFactoryHolder.nodeFactory
            // A null applier is reported and then throws before any node is started.
            if (impl.applier == null) {
                ComposeUtils.reportInvalidApplier()
                throw NullPointerException()
            }
            impl.startNode()
            // A new node is created only while inserting; on recomposition the existing node is
            // reused.
            if (impl.inserting) {
                impl.createNode(node)
            } else {
                impl.useNode()
            }
            ComposeNodeUpdater.set(impl, baseTheme, ComposeNodeFactoryHolder.setPolicy)
            ComposeNodeUpdater.set(impl, density, ComposeNodeFactoryHolder.setLocals)
            // The key hash is rewritten only on insertion or when it differs from the remembered
            // value.
            if (impl.inserting || impl.rememberedValue() != context) {
                ListFormatter.updateKey(context, impl, context, ComposeNodeFactoryHolder.setKeyHash)
            }
            ComposeNodeUpdater.set(impl, containerModifier, ComposeNodeFactoryHolder.setModifier)
            val factory = ComposeUnit.INSTANCE
            SingleFactoryRegistrar.callContent(0, content, impl, true)
        } else {
            impl.skipToGroupEnd()
        }
    }
}

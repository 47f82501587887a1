/*
 * Sends changes in a UI node's configuration to every registered autofill listener. dispatch
 * compares the previous config with node.config() for three properties: editable text, toggle
 * state and fillable data. When a property appears or disappears, the listener gets a visibility
 * notification. When a property changes while present on both sides, the listener gets a value
 * notification, and for text and toggle this happens only if the node's content data type matches.
 * dispatch also adds the node id to each listener's trackedIds or removes it when the tracked
 * status changes. create builds a snapshot from provider, owner and a fresh NodeConfig.
 */
package unnamed

import androidx.compose.ui.text.AnnotatedString

class AutofillHelper(
    val owner: UiNode,
    val provider: NodeSource,
    val listener: NodeListener
) {
    /**
     * dispatch casts every entry to AndroidAutofillListener and its platformAutofill to
     * PlatformAutofillImpl, so any other kind of entry makes dispatch throw ClassCastException.
     */
    val pending: Accumulator<AutofillListener> = Accumulator(2)

    /**
     * Each call creates its own NodeConfig, so no two snapshots share one config instance.
     */
    fun create(): NodeSnapshot {
        val config = NodeConfig()
        return NodeSnapshot(provider, false, owner, config)
    }

    fun dispatch(node: UiNode, previous: NodeConfig?) {
        val list = pending
        val items = list.content
        var i = 0
        // The size is read once, so entries added while the loop runs are not visited in this
        // pass.
        val count = list.size
        while (i < count) {
            val entry = items[i] as AndroidAutofillListener
            val platformAutofill = entry.platformAutofill
            val view = entry.view
            // current can be null, as can previous; a null config reads as every property being
            // absent.
            val current = node.config()
            val id = node.id

            // Text content
            val oldText: String? = previous?.let {
                (ComposeFlags.getOrNull(it, SerializerDescriptors.EditableText) as AnnotatedString?)?.text
            }
            val newText: String? = current?.let {
                (ComposeFlags.getOrNull(it, SerializerDescriptors.EditableText) as AnnotatedString?)?.text
            }
            // For example, text going from null to "ab" sends visibility true, and text going from
            // "a" to "ab" sends a value change only when the data type is Text.
            if (oldText != newText) {
                when {
                    oldText == null -> (platformAutofill as PlatformAutofillImpl).notifyVisibilityChanged(view, id, true)
                    newText == null -> (platformAutofill as PlatformAutofillImpl).notifyVisibilityChanged(view, id, false)
                    else -> {
                        // If both texts exist but the content type is not Text, no notification is
                        // sent at all.
                        val dataType = ComposeFlags.getOrNull(current, SerializerDescriptors.ContentDataType) as DataType?
                        if (dataType == DataTypes.Text) {
                            val value = AutofillValues.forText(newText)
                            (platformAutofill as PlatformAutofillImpl).notifyValueChanged(view, id, value)
                        }
                    }
                }
            }

            // On/off toggle
            val oldToggle = previous?.let { ComposeFlags.getOrNull(it, SerializerDescriptors.ToggleableState) as ToggleState? }
            val newToggle = current?.let { ComposeFlags.getOrNull(it, SerializerDescriptors.ToggleableState) as ToggleState? }
            if (oldToggle != newToggle) {
                when {
                    oldToggle == null -> (platformAutofill as PlatformAutofillImpl).notifyVisibilityChanged(view, id, true)
                    newToggle == null -> (platformAutofill as PlatformAutofillImpl).notifyVisibilityChanged(view, id, false)
                    else -> {
                        val dataType = ComposeFlags.getOrNull(current, SerializerDescriptors.ContentDataType) as DataType?
                        if (dataType == DataTypes.Toggle) {
                            // Any state other than On or Off maps to null, and no value is sent
                            // for it.
                            val checked = when (newToggle) {
                                ToggleState.On -> true
                                ToggleState.Off -> false
                                else -> null
                            }
                            if (checked != null) {
                                val value = AutofillValues.forToggle(checked)
                                (platformAutofill as PlatformAutofillImpl).notifyValueChanged(view, id, value)
                            }
                        }
                    }
                }
            }

            // Autofill data
            val oldData = previous?.let { ComposeFlags.getOrNull(it, SerializerDescriptors.FillableData) as AutofillData? }
            val newData = current?.let { ComposeFlags.getOrNull(it, SerializerDescriptors.FillableData) as AutofillData? }
            if (oldData != newData) {
                when {
                    oldData == null -> (platformAutofill as PlatformAutofillImpl).notifyVisibilityChanged(view, id, true)
                    newData == null -> (platformAutofill as PlatformAutofillImpl).notifyVisibilityChanged(view, id, false)
                    else -> {
                        // A changed AutofillData that is not an AutofillDataValue makes this cast
                        // throw.
                        val value = (newData as AutofillDataValue).value
                        (platformAutofill as PlatformAutofillImpl).notifyValueChanged(view, id, value)
                    }
                }
            }

            // Tracked ids
            val wasTracked = if (previous != null && NodeUtils.isTracked(previous)) 1 else 0
            val nowTracked = if (current != null && NodeUtils.isTracked(current)) 1 else 0
            if (wasTracked != nowTracked) {
                val trackedIds = entry.trackedIds
                if (nowTracked != 0) trackedIds.add(id) else trackedIds.remove(id)
            }

            i++
        }
    }
}

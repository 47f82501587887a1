// Stands in for Compose's Modifier under another invented name in decompiled copies (its companion is the empty modifier).
package unnamed

interface UiModifier : ComposeModifier {
    companion object : EmptyChain()
}

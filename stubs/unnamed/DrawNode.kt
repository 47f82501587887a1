// Stands in for Compose's DrawModifierNode under an invented name in decompiled copies (DelegatingDrawScope).
package unnamed

interface DrawNode {
    fun draw(scope: DelegatingDrawScope)
}

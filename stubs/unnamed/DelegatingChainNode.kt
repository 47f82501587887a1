// Stands in for Compose's DelegatingNode under an invented name in decompiled copies (DelegatingDrawScope).
package unnamed

abstract class DelegatingChainNode : ChainNode() {
    /** The first delegate; further ones follow through child. */
    @JvmField
    var delegate: ChainNode? = null
}

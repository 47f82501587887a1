// Stands in for Compose's text-input modifier node (an invented name in a decompiled copy).
package unnamed

interface TextInputNode

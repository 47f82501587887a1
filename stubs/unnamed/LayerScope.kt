// Stands in for Compose's GraphicsLayerScope (an invented name in a decompiled copy).
package unnamed

interface LayerScope

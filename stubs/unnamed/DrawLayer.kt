// Stands in for Compose's GraphicsLayer under an invented name in decompiled copies (DelegatingDrawScope).
package unnamed

/** A recorded layer; headless nothing records into it, so drawing goes straight to the canvas. */
class DrawLayer

/*
 * Bundles font family, weight, style, synthesis and a cache key, with data-class equality over all
 * five.
 */
package unnamed

internal data class TypefaceRequest(
    val fontFamily: FontFamily?,
    val fontWeight: FontWeight,
    val fontStyle: FontStyle,
    val fontSynthesis: FontSynthesis,
    val resourceLoaderCacheKey: Any?
)

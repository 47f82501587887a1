/*
 * Gives the value that bl1.b returns for the name "LocalFontLoader", each time it is invoked.
 */
package unnamed

object FontLoaderFallback : () -> Any {
    override fun invoke(): Any = bl1.b("LocalFontLoader")
}

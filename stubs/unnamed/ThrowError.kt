// Stands in for Compose's CompositionLocal "not present" error, as the decompiled fallbacks call it.
package unnamed

/** Throws for a CompositionLocal read with no value provided. */
fun throwError(name: String): Nothing = bl1.b(name)

/** Throws for a CompositionLocal read with no value provided. */
fun CompositionLocals.noLocalProvidedFor(name: String): Nothing = bl1.b(name)

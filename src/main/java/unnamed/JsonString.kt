/*
 * Inline value class that carries raw JSON text as an n46.
 */
package unnamed

@JvmInline
value class JsonString(val jsonString: String) : n46

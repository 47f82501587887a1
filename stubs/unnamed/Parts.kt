// Stands in for a multipart body's parts (a served HTTP library's internal that HomeTabCompose.kt composes).
package unnamed

/** A part of a composite (multipart) body, and the list of parts. */
class Part(val name: String, val body: ByteArray)

class PartList(val parts: List<Part>)

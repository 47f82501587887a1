// Stands in for a parsed source information string: the call name and its parameter notes (Compose tooling copy).
package unnamed

data class ParsedSource(val callName: String?, val details: List<String>)

/** Splits "C(Name)P(1,2)..." into the call name and the remaining notes. */
fun parseSource(information: String): ParsedSource {
    if (information.isBlank()) throw SourceParseException("Empty source information")
    val callName = Regex("C\\(([^)]*)\\)").find(information)?.groupValues?.get(1)
    val details = information.split(';', ':').filter { it.isNotBlank() }
    return ParsedSource(callName, details)
}

// Stands in for a recorded source mismatch (index, parsed source, extra invalid children).
package unnamed

data class SourceEntry(val index: Int, val parsed: ParsedSource?, val additionalInvalid: Int?)

/*
 * IOException whose message is fromPath, then " -> toPath" and ": reason" when given, e.g. "a ->
 * b: denied".
 */
package unnamed

import java.io.File
import java.io.IOException

open class FileOperationException(
    fromPath: File,
    toPath: File? = null,
    reason: String? = null,
) : IOException(buildString {
    append(fromPath.toString())
    if(toPath != null) append(" -> $toPath")
    if(reason != null) append(": $reason")
})

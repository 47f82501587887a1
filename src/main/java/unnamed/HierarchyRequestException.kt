/*
 * Declares an exception carrying the credential hierarchy request error type string.
 */
package unnamed

/** Error of type `androidx.credentials.TYPE_HIERARCHY_REQUEST_ERROR`. */
public class HierarchyRequestException : lq2(
    "androidx.credentials.TYPE_HIERARCHY_REQUEST_ERROR"
) {
    public companion object
}

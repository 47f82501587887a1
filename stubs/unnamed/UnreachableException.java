// Stands in for the exception thrown where a `when` over a closed set matched no branch (Kotlin's NoWhenBranchMatchedException).
package unnamed;

import kotlin.NoWhenBranchMatchedException;

public class UnreachableException extends NoWhenBranchMatchedException {
    public UnreachableException() {
    }
}

// Stands in for the fragment library's strict-mode Violation under the name TargetFragmentException extends.
package unnamed;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.strictmode.Violation;

public abstract class FragmentViolation extends Violation {
    protected FragmentViolation(Fragment fragment, String message) {
        super(fragment, message);
    }
}

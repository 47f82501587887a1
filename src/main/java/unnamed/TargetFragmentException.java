/*
 * FragmentViolation for getting a fragment's target fragment. A null fragment is rejected by
 * Objects.requireNonNull before the message is built.
 */
package unnamed;

import androidx.fragment.app.Fragment;

import java.util.Objects;

public final class TargetFragmentException extends FragmentViolation {
    public TargetFragmentException(Fragment fragment) {
        super(
                Objects.requireNonNull(fragment),
                "Attempting to get target fragment from fragment " + fragment);
    }
}

/*
 * An UnsupportedOperationException that keeps the missing Feature. Its message is built on every
 * call as "Missing " followed by that feature's string form.
 */
package unnamed;

import com.google.android.gms.common.Feature;

public final class MissingDependencyException extends UnsupportedOperationException {
    public final Feature dependency;

    public MissingDependencyException(Feature feature) {
        this.dependency = feature;
    }

    @Override
    public final String getMessage() {
        return "Missing " + this.dependency;
    }

}

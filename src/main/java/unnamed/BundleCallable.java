/*
 * Callable that, when run, first prepares the owner's engine and then has that engine handle the
 * stored bundle with the callback, returning its result.
 */
package unnamed;

import android.os.Bundle;

import java.util.Objects;
import java.util.concurrent.Callable;

public final class BundleCallable implements Callable {

  public final EventCallback callback;

  public final Bundle bundle;

  public final ServiceHost owner;

  public BundleCallable(ServiceHost owner, EventCallback callback, Bundle objectBundle) {
    this.callback = callback;
    this.bundle = objectBundle;
    // Checked at construction, so a null owner fails here rather than later in call().
    Objects.requireNonNull(owner);
    this.owner = owner;
  }

  @Override
  public final Object call() {
    owner.engine.prepare();
    return owner.engine.handleBundle(bundle, callback);
  }
}

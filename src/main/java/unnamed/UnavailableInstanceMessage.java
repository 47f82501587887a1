/*
 * Lazily builds the message "createInstance() : <className> not available" for a class name,
 * producing the text only when invoke is called.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class UnavailableInstanceMessage implements Function0 {
    public final String className;

    public UnavailableInstanceMessage(String className) {
        this.className = className;
    }

    @Override
    public final Object invoke() {
        return StringUtils.appendAll(new StringBuilder("createInstance() : "), this.className, " not available");
    }
}

// Stands in for MoEngage core's instance-provider log messages (an invented name in a decompiled copy).
package unnamed;

import kotlin.jvm.functions.Function0;

public final class SdkAction implements Function0<Object> {
    private final int kind;

    public SdkAction(SdkInstanceProvider provider, int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        return "Core_SdkInstanceProvider initialize() : " + kind;
    }
}

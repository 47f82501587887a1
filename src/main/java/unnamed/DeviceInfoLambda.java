/*
 * Stateless Kotlin no-argument function, used through its singleton INSTANCE. Each invoke returns
 * ColorValue.of applied to the default color.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class DeviceInfoLambda implements Function0 {
    public static final DeviceInfoLambda INSTANCE = new DeviceInfoLambda();

    @Override
    public final Object invoke() {
        ColorValue.Companion.getClass();
        return ColorValue.of(ColorValue.defaultColor);
    }
}

/*
 * Function0 that defers one of three static calls on a PluginGeneratedSerialDescriptor, chosen by
 * the kind fixed at construction. invoke passes the stored descriptor to that call and returns its
 * result.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

public final class DescriptorGetter implements Function0 {
    public final int kind;
    public final PluginGeneratedSerialDescriptor descriptor;

    public DescriptorGetter(
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor, int i) {
        this.kind = i;
        this.descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        int i = kind;
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor =
                descriptor;
        switch (i) {
            case 0:
                return PluginGeneratedSerialDescriptor.c(pluginGeneratedSerialDescriptor);
            case 1:
                return PluginGeneratedSerialDescriptor.a(pluginGeneratedSerialDescriptor);
            // Any kind other than 0 or 1, including a negative value, goes to b.
            default:
                return PluginGeneratedSerialDescriptor.b(pluginGeneratedSerialDescriptor);
        }
    }
}

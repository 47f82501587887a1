// Stands in for MoEngage's SdkInstance under the name the decompiled storage and request classes use (an invented name in a decompiled copy).
package unnamed;

public class ComponentContext extends SdkInstance {
    public ComponentContext(InstanceMeta instanceMeta) {
        super(instanceMeta);
    }
}

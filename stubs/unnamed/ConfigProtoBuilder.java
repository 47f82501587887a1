// Stands in for the builder of ConfigProto (protobuf-lite copy) (an invented name in a decompiled copy).
package unnamed;

public final class ConfigProtoBuilder {
    public final ConfigProto instance;

    public ConfigProtoBuilder(Object unused) {
        this.instance = (ConfigProto) ConfigProto.getDefaultInstance().dispatch(4);
    }
}

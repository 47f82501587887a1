// Stands in for protobuf-lite's RawMessageInfo (default instance, field info and objects) (an invented name in a decompiled copy).
package unnamed;

public class SchemaInfo {
    public final Object defaultInstance;
    public final String info;
    public final Object[] objects;

    public SchemaInfo(Object defaultInstance, String info, Object[] objects) {
        this.defaultInstance = defaultInstance;
        this.info = info;
        this.objects = objects;
    }
}

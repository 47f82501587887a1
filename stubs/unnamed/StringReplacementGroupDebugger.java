// Stands in for protobuf-lite's GeneratedMessageLite.Builder under the name StatusMessage's builder extends (an invented name in a decompiled copy).
package unnamed;

public class StringReplacementGroupDebugger extends FeatureBase {
    public StringReplacementGroupDebugger(Object defaultInstance) {
        super(defaultInstance);
    }
}

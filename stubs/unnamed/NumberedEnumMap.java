// Stands in for protobuf-lite's Internal.EnumLiteMap (an invented name in a decompiled copy).
package unnamed;

public interface NumberedEnumMap {
    NumberedEnum findValueByNumber(int number);
}

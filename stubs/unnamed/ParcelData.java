// Stands in for a safe-parcelable result with a code, text and bytes (an invented name in a decompiled copy).
package unnamed;

public final class ParcelData {
    public final int code;
    public final String text;
    public final byte[] bytes;
    public final String extra;

    public ParcelData(int code, String text, byte[] bytes, String extra) {
        this.code = code;
        this.text = text;
        this.bytes = bytes;
        this.extra = extra;
    }
}

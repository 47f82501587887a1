/*
 * Base type for decoded tagged values. fromBytes copies the input, feeds it through a stream
 * reader to ValueDecoder and closes the reader. cast narrows a decoded value to an expected
 * subtype or throws TypeMismatchException.
 */
package unnamed;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.util.Arrays;

public abstract class TaggedValue implements Comparable {

    public static int getTagClass(byte b) {
        // Keeps bits 5 to 7, giving 0 to 7. The mask drops sign extension, so 0xA1 (-95 as a byte)
        // yields 5.
        return (b >> 5) & 7;
    }

    public static void reportError(String str) {
        new ReportException(str);
    }

    public static TaggedValue fromBytes(byte... bytes) throws DecodeException {
        bytes.getClass();
        byte[] copyOf = Arrays.copyOf(bytes, bytes.length);
        ByteArrayInputStream inputStream = new ByteArrayInputStream(copyOf);
        ByteStreamReader streamReader = new ByteStreamReader(inputStream);
        try {
            return ValueDecoder.decode(streamReader);
        } finally {
            try {
                streamReader.close();
            } catch (IOException unused) {
            }
        }
    }

    public abstract int getKind();

    public int getSubKind() {
        return 0;
    }

    public final TaggedValue cast(Class cls) throws TypeMismatchException {
        if (cls.isInstance(this)) {
            return (TaggedValue) cls.cast(this);
        }
        throw new TypeMismatchException(HashUtil.concat("Expected a ", cls.getName(), " value, but got ", getClass().getName()));
    }
}

/*
 * Encodes a CrashlyticsReport as the UTF-8 bytes of its serialized string for a transport
 * Transformer. It also holds static helpers that build a message from a prefix plus values and
 * throw it as a chosen exception type. Every helper is declared void but always throws.
 */
package unnamed;

import com.google.android.datatransport.Transformer;
import com.google.firebase.crashlytics.internal.model.CrashlyticsReport;

import java.nio.charset.Charset;
import java.util.NoSuchElementException;

import kotlinx.serialization.UnknownFieldException;

public final class ReportEncoder implements Transformer {
    public final int index;

    public ReportEncoder(int i) {
        this.index = i;
    }

    public static void throwUnreachable() {
        throw new UnreachableException();
    }

    public static void throwUnknownField(int i) {
        throw new UnknownFieldException(i);
    }

    /**
     * The message is the prefix followed by the values in argument order with no separators; for
     * example, prefix "bad " with values 3 and "x" gives "bad 3x".
     */
    public static void throwIllegalState(Object obj, Object obj2, String str) {
        StringBuilder sb = new StringBuilder(str);
        sb.append(obj);
        sb.append(obj2);
        throw new IllegalStateException(sb.toString());
    }

    public static void throwIllegalArgument(Object obj, String str) {
        StringBuilder sb = new StringBuilder(str);
        sb.append(obj);
        throw new IllegalArgumentException(sb.toString());
    }

    public static void throwNullPointer(String str) {
        throw new NullPointerException(str);
    }

    public static void throwIllegalArgumentWithArgs(String str, Object obj, Object obj2, Object obj3, Object obj4) {
        StringBuilder sb = new StringBuilder(str);
        sb.append(obj);
        sb.append(obj2);
        sb.append(obj3);
        sb.append(obj4);
        throw new IllegalArgumentException(sb.toString());
    }

    /**
     * Appends to the caller's builder, so its existing text becomes the message prefix, and the
     * builder stays modified.
     */
    public static void throwWrapped(StringBuilder sb, Object obj, Throwable th) {
        sb.append(obj);
        String sb2 = sb.toString();
        throw new WrappedException(sb2, th);
    }

    public static void throwIllegalStateWithValue(Object obj, String str) {
        StringBuilder sb = new StringBuilder(str);
        sb.append(obj);
        // A closing quote follows the value, so a prefix ending in a quote yields a quoted value:
        // prefix "key '" with value k gives "key 'k'".
        sb.append('\'');
        throw new IllegalStateException(sb.toString().toString());
    }

    public static void throwNoSuchElement(String str) {
        throw new NoSuchElementException(str);
    }

    @Override
    public Object apply(Object obj) {
        CrashlyticsReport report = (CrashlyticsReport) obj;
        // Reading ReportHelper.instance makes sure that class is initialised before serialising,
        // and the getClass result is discarded.
        ReportHelper.instance.getClass();
        return ReportSerializer.instance.serialize(report).getBytes(Charset.forName("UTF-8"));
    }

    public void invoke(Object obj) {
        // Every index, 24 to 28 and any other, only casts to Payload and calls getClass. A
        // non-Payload argument fails with ClassCastException and null fails with
        // NullPointerException; nothing else happens.
        switch (this.index) {
            case 24:
                ((Payload) obj).getClass();
                return;
            case 25:
                ((Payload) obj).getClass();
                return;
            case 26:
                ((Payload) obj).getClass();
                return;
            case 27:
                ((Payload) obj).getClass();
                return;
            case 28:
                ((Payload) obj).getClass();
                return;
            default:
                ((Payload) obj).getClass();
                return;
        }
    }
}

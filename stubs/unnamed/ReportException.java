// Stands in for a decoder's error report (an invented name in a decompiled copy).
package unnamed;

public class ReportException extends RuntimeException {
    public ReportException(String message) {
        super(message);
    }
}

/*
 * Holds one AppLogger instance, fetched once when the class initializes.
 */
package unnamed;

public final class LoggerHolder {

    public static final AppLogger logger;

    static {
        logger = AppLogger.getInstance();
    }
}

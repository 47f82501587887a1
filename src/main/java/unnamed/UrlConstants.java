/*
 * Holds the string constant "URL" as URL_KEY, with one shared instance and a private constructor.
 */
package unnamed;

public final class UrlConstants {
    public static final UrlConstants INSTANCE = new UrlConstants();
    public static final String URL_KEY = "URL";

    private UrlConstants() {
    }
}

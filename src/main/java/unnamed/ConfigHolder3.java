/*
 * Holds one shared cde, built once when the class loads, from svc.c and the constant 81.
 */
package unnamed;

public final class ConfigHolder3 {
    public static final cde CONFIG;

    static {
        cae base = svc.c;
        CONFIG = new cde(base, 81);
    }
}

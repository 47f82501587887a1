// Stands in for Navigation's NavType under an obfuscated name (androidx.navigation.h, not in the served artifacts): its IntType as b, parseValue as d.
package androidx.navigation;

public abstract class h {
    public static final IntParser b = new IntParser();

    public static final class IntParser {
        public Object d(String value) {
            return NavType.IntType.parseValue(value);
        }
    }
}

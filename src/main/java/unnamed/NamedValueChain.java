/*
 * Renders a name followed by braced values, reading w2d nodes from the one after head through each
 * node's b link. Values are joined with ", ".
 */
package unnamed;

import java.util.Arrays;

public final class NamedValueChain {
    public final String name;
    public final w2d head = new w2d();
    public w2d tail = head;

    public NamedValueChain(String name, g3d ignored) {
        this.name = name;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder(32);
        sb.append(this.name);
        sb.append('{');
        String separator = "";
        w2d node = this.head.b;
        while (node != null) {
            Object value = node.a;
            sb.append(separator);
            if (value != null && value.getClass().isArray()) {
                // Strip the outer brackets added by wrapping the array
                String strDeepToString = Arrays.deepToString(new Object[]{value});
                // Worked example: an int[] {1, 2} deep-prints as "[[1, 2]]", and the appended
                // slice is "[1, 2]".
                sb.append((CharSequence) strDeepToString, 1, strDeepToString.length() - 1);
            } else {
                sb.append(value);
            }
            node = node.b;
            separator = ", ";
        }
        sb.append('}');
        return sb.toString();
    }
}

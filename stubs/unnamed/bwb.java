// Stands in for the app's action-button icon set under its obfuscated name: like (b), list (a) and share (c) icons per content type, each a named vector without path data.
package unnamed;

import androidx.compose.ui.graphics.vector.ImageVector;

import java.util.Collections;

import kotlin.Pair;

public final class bwb {
    public static final bwb a = new bwb();

    /** The list icons: in the list, then not. */
    public static Pair<tu2, tu2> a(int type) {
        return new Pair<>(icon("bookmark_added"), icon("bookmark_add"));
    }

    /** The like icons: liked, then not. */
    public static Pair<tu2, tu2> b(int type) {
        return new Pair<>(icon("favorite"), icon("favorite_border"));
    }

    public static tu2 c(int type) {
        return icon("share");
    }

    private static tu2 icon(String name) {
        return new ImageVector(name, Collections.emptyList());
    }
}

// Stands in for Compose's EditCommand (an invented name in a decompiled copy).
package unnamed;

public interface TextItem {
    void edit(EditBuffer buffer);

    default void applyTo(EditBuffer buffer) {
        edit(buffer);
    }
}

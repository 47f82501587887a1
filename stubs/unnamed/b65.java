// Stands in for Compose's IntrinsicMeasurable (an invented name in a decompiled copy).
package unnamed;

public interface b65 {
    int V(int height);

    int v(int height);

    int b(int width);

    int o(int width);
}

// Stands in for Compose UI's BiasAlignment.Horizontal under the invented name the trial screen declares it by.
package unnamed;

public final class AlignBias {
    private AlignBias() {
    }

    public interface Horizontal extends androidx.compose.ui.Alignment.Horizontal {
    }
}

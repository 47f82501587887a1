// Stands in for Compose UI's Alignment.Horizontal/Vertical under the invented names the premium composables declare them by.
package unnamed;

public final class AlignmentTypes {
    private AlignmentTypes() {
    }

    public interface Horizontal extends androidx.compose.ui.Alignment.Horizontal {
    }

    public interface Vertical extends androidx.compose.ui.Alignment.Vertical {
    }
}

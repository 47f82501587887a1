/*
 * Marker interface that adds no members to UiElement.
 */
package unnamed;

public interface BaseUiModel
extends UiElement {
}

package unnamed;

/**
 * Marker type with no members of its own; only its NodeMarker contract applies.
 */
public interface PointerEventMarker extends NodeMarker {
}

/*
 * Component with no members of its own.
 */
package unnamed;

public final class NoOpComponent implements Component {
}

/*
 * Turns a Payload into a result object whose type each implementation chooses.
 */
package unnamed;

public interface Transformer {
    Object transform(Payload input);
}

/*
 * Declares one method receiving a gf0 value together with an androidx.media3.common.e value.
 */
package unnamed;

public interface FormatConsumer {
    public abstract void accept(gf0 formatEvent, androidx.media3.common.e mediaState);
}

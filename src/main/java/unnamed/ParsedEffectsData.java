/*
 * Holds four animatable floats and one animatable color parsed from JSON. The static option sets
 * let the reader match the keys "ef", "nm" and "v".
 */
package unnamed;

public class ParsedEffectsData {
   public static final JsonTokenReader.Options efNames = JsonTokenReader.Options.of("ef");
   public static final JsonTokenReader.Options nmvNames = JsonTokenReader.Options.of("nm", "v");
   public AnimatableFloat primary;
   public AnimatableFloat secondary;
   public AnimatableFloat tertiary;
   public AnimatableFloat quaternary;
   public AnimatableColor animation;
}

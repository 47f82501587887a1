/*
 * Serializes TimeOfDay values as plain strings under the serial name kotlinx.datetime.LocalTime.
 * Encoding writes the value's toString. Decoding reads a string, then parses it with java.time
 * when the format is the ISO default and with the format's own parser otherwise.
 */
package unnamed;

import java.time.LocalTime;
import java.time.format.DateTimeParseException;

import kotlinx.datetime.format.LocalTimeFormat;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.PrimitiveKind;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.descriptors.SerialDescriptorsKt;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

public final class LocalTimeSerializer implements KSerializer {
   public static final LocalTimeSerializer INSTANCE = new LocalTimeSerializer();
   /**
    * A primitive STRING descriptor, so formats such as JSON see a bare string instead of an
    * object.
    */
   public static final SerialDescriptor DESCRIPTOR = SerialDescriptorsKt.PrimitiveSerialDescriptor("kotlinx.datetime.LocalTime", PrimitiveKind.STRING.INSTANCE);

   private LocalTimeSerializer() {
   }

   @Override
   public final Object deserialize(Decoder decoder) {
      decoder.getClass();
      TimeOfDay.Companion companion = TimeOfDay.Companion;
      String text = decoder.decodeString();
      TimeOfDay.Formats.INSTANCE.getClass();
      LazyValue isoFormat = kotlinx.datetime.format.g.a;
      TimeFormatBase format = (LocalTimeFormat) isoFormat.getValue();
      companion.getClass();
      text.getClass();
      format.getClass();
      // The default ISO format is parsed through java.time.
      if (format == (LocalTimeFormat) isoFormat.getValue()) {
         try {
            // Text that java.time rejects, e.g. "25:00", raises DateTimeFormatFailure wrapping the
            // DateTimeParseException.
            LocalTime time = LocalTime.parse(text);
            return new TimeOfDay(time);
         } catch (DateTimeParseException e) {
            throw new DateTimeFormatFailure(e);
         }
      }

      return (TimeOfDay) format.parse(text);
   }

   @Override
   public final SerialDescriptor getDescriptor() {
      return DESCRIPTOR;
   }

   /**
    * A null value fails the getClass check before anything is encoded.
    */
   @Override
   public final void serialize(Encoder encoder, Object value) {
      TimeOfDay time = (TimeOfDay) value;
      encoder.getClass();
      time.getClass();
      encoder.encodeString(time.toString());
   }
}

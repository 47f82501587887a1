/*
 * Contract for turning a libphonenumber PhoneMetadata object into a result of any type.
 */
package unnamed;

import com.google.i18n.phonenumbers.Phonemetadata;

public interface PhoneMetadataConverter {

    Object convert(Phonemetadata.PhoneMetadata metadata);
}

/*
 * Holds one shared tagged logger for verification-related code.
 */
package unnamed;

public abstract class VerificationUtils {

   public static final TaggedLogger logger = new TaggedLogger("PhoneskyVerificationUtils");
}

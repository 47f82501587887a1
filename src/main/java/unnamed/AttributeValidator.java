package unnamed;

import com.moengage.core.internal.model.Attribute;

import java.util.Iterator;
import java.util.Set;
import java.util.regex.Pattern;

import kotlin.text.StringsKt;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Validation helpers for attributes and payloads.
 */
public final class AttributeValidator {
    /**
     * Returns true if {@link Attribute#l()} satisfies any one condition.
     * <ul>
     *      <li>Object array is empty</li>
     *      <li>Object is an {@link JSONArray} and is empty</li>
     * </ul>
     *
     * For primitive arrays, array size is checked.
     */
    public static boolean isEmptyValue(Attribute attribute) {
        // Calling getClass() on a null attribute throws NullPointerException here.
        attribute.getClass();

        Object value = attribute.l();

        boolean result = false;
        // Only arrays and JSONArray are inspected. Null or any other type returns false, even an
        // empty string.
        if (value instanceof Object[]) {
            result = false;
            if (((Object[]) attribute.l()).length == 0) {
                result = true;
            }
        } else if (value instanceof int[]) {
            result = false;
            if (((int[]) attribute.l()).length == 0) {
                result = true;
            }
        } else if (value instanceof float[]) {
            result = false;
            if (((float[]) attribute.l()).length == 0) {
                result = true;
            }
        } else if (value instanceof double[]) {
            result = false;
            if (((double[]) attribute.l()).length == 0) {
                result = true;
            }
        } else if (value instanceof short[]) {
            result = false;
            if (((short[]) attribute.l()).length == 0) {
                result = true;
            }
        } else if (value instanceof long[]) {
            result = false;
            if (((long[]) attribute.l()).length == 0) {
                result = true;
            }
        } else if (value instanceof JSONArray) {
            result = false;
            if (((JSONArray) attribute.l()).length() == 0) {
                result = true;
            }
        }

        return result;
    }

    /**
     * Returns true if the payload has no N_I_E flag or the flag is 0.
     * Also returns true if the payload cannot be parsed.
     *
     * @param payload The JSON data to check.
     */
    public final boolean isEnabledPayload(String payload) {
        // Calling getClass() on a null payload throws NullPointerException, which happens outside
        // the try.
        payload.getClass();

        // A missing flag, a flag of 0, invalid JSON or a non-integer flag all give true. Only a
        // non-zero integer flag gives false.
        try {
            JSONObject jsonObject = new JSONObject(payload);

            if (!jsonObject.has("N_I_E")
                    || jsonObject.getInt("N_I_E") == 0) {
                return true;
            }
            return false;
        } catch (Throwable throwable) {
            SdkLogger.Defaults.print(SdkLogger.Companion, 1, throwable, null, new ValidatorLogMessage(this, 18), 4);
            return true;
        }
    }

    /**
     * Checks if the given attribute name is not excluded.
     *
     * The given attribute name is checked against a set of provided regular expressions.
     * If the attribute name matches any of the provided regular expressions, it is excluded.
     * A blank attribute name is treated as excluded.
     *
     * @param attributeName String that needs to be checked against regex list.
     * @param excludeRegex set of excluded regex
     */
    public final boolean isNotExcluded(String attributeName, Set<String> excludeRegex) {
        // Both arguments must be non-null. With an empty set, every name that passes the check
        // below is not excluded.
        excludeRegex.getClass();
        attributeName.getClass();

        if (StringsKt.isBlank(attributeName)) {
            SdkLogger.Defaults.print(SdkLogger.Companion, 2, null, null, new ValidatorLogMessage(19), 6);
            return false;
        }

        // Pattern.matches must match the whole name, not a substring. For example, "user.*"
        // excludes "user_id", but "id" does not. An invalid pattern is caught below, and the name
        // then counts as not excluded, even if a later pattern would have matched.
        try {
            Iterator iterator = excludeRegex.iterator();

            while (iterator.hasNext()) {
                if (Pattern.matches((String) iterator.next(), attributeName)) {
                    return false;
                }
            }
            return true;
        } catch (Throwable throwable) {
            SdkLogger.Defaults.print(SdkLogger.Companion, 1, throwable, null, new ValidatorLogMessage(this, 20), 4);
            return true;
        }
    }
}

/*
 * Exception passing a fixed androidx.credentials type string to lq2.
 */
package unnamed

public class TypeInUseAttributeException : lq2("androidx.credentials.TYPE_IN_USE_ATTRIBUTE_ERROR") {
  public companion object
}

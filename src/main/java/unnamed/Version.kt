/*
 * Holds a three-part version packed into one integer code, with each part limited to 0..255.
 * Ordering, hashing and equality all use that code alone.
 */
package unnamed

public class Version(
  public val major: Int,
  public val minor: Int,
  public val patch: Int,
) : Comparable<Version> {
  public val code: Int

  init {
    require(major in 0..0xFF && minor in 0..0xFF && patch in 0..0xFF) {
      "Version components are out of range: $major.$minor.$patch"
    }
    // One byte per component, so codes compare like versions
    code = (major shl 16) + (minor shl 8) + patch
  }

  /**
   * A two-part version has patch 0, so Version(1, 2) equals Version(1, 2, 0).
   */
  public constructor(major: Int, minor: Int) : this(major, minor, 0)

  /**
   * Subtraction cannot overflow because codes stay within 0..0xFFFFFF, e.g. 2.3.20 minus 2.3.0
   * gives 20.
   */
  override fun compareTo(other: Version): Int =
    code - other.code

  override fun equals(other: Any?): Boolean =
    (other as? Version)?.code == code

  override fun hashCode(): Int =
    code

  override fun toString(): String =
    "$major.$minor.$patch"

  public companion object {
    @JvmField
    public val CURRENT: Version = Version(2, 3, 20)
  }
}

/*
 * Equality depends only on the key. The hash is the key's hash times 31, so equal holders always
 * hash alike.
 */
package unnamed

class KeyHolder(val key: DrawEvent) : KeyContract {

    override fun equals(other: Any?): Boolean {
        if (other is KeyHolder && key == other.key) {
            return true
        }
        return false
    }

    override fun hashCode(): Int {
        return key.hashCode() * 31
    }
}

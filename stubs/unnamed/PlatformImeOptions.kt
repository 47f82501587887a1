// Stands in for Compose's PlatformImeOptions (the IME's private options), reached unqualified from decompiled copies.
package unnamed

class PlatformImeOptions(val privateImeOptions: String? = null)

// Stands in for Compose runtime's MutableState under the name a decompiled copy uses.
package unnamed

interface qs7 : androidx.compose.runtime.MutableState<Any?>

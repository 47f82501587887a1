// Stands in for Coil 3's obfuscated request-extras holder: f is the allowHardware key (notification bitmaps must not be hardware bitmaps).
package coil3.request

import coil3.Extras

object c {
    val f: Extras.Key<Boolean> get() = Extras.Key.allowHardware
}

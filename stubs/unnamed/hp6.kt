// Stands in for Material 3's motion scheme tokens under an obfuscated name in decompiled copies.
package unnamed

enum class hp6 { FastSpatial, FastEffects, DefaultSpatial, DefaultEffects, SlowSpatial, SlowEffects }

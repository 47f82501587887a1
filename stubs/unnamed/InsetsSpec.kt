// Stands in for the window insets an InsetsModifierElement applies (decompiled copy of Compose's WindowInsets).
package unnamed

interface InsetsSpec

// Stands in for the receiver scope of a wrapped composable content (decompiled copy).
package unnamed

interface ContentScope

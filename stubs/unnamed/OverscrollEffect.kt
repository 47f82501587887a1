// Stands in for Compose's OverscrollEffect, reached unqualified from decompiled copies.
package unnamed

interface OverscrollEffect

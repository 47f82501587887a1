// Stands in for Compose's Canvas under an invented name in decompiled copies.
package unnamed

interface DrawCanvas

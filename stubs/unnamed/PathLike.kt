// Stands in for Compose's Path under an invented name in decompiled copies.
package unnamed

interface PathLike

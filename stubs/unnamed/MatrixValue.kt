// Stands in for Compose's Matrix (an invented name in a decompiled copy).
package unnamed

class MatrixValue(val values: FloatArray = FloatArray(16))

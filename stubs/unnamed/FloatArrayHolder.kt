// Stands in for a holder of a float array (an invented name in a decompiled copy).
package unnamed

class FloatArrayHolder(val floats: FloatArray)

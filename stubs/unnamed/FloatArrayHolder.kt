// Stands in for a holder of a float array (an invented name in a decompiled copy).
package unnamed

class FloatArrayHolder(val floats: FloatArray) {
    companion object {
        /** Compose's Matrix(): a 4x4 identity matrix. */
        @JvmStatic
        fun create(): FloatArray = FloatArray(16).also { android.opengl.Matrix.setIdentityM(it, 0) }
    }
}

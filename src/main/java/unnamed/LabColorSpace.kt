/*
 * Converts colors between CIE L*a*b* and XYZ, relative to the D50 white point in ColorUtils. L is
 * clamped to 0..100 and a and b to -128..128, both on input and on output. toXyz and fromXyz
 * overwrite the caller's three-element array and return that same array. convert repeats the
 * XYZ-to-Lab math on locals and hands the result to colorOf, while pack computes only X and Y from
 * Lab and packs their float bits into one Long.
 */
package unnamed

import kotlin.math.cbrt

/**
 * A color space in the CIE L*a*b* color model.
 *
 * The `L` component is kept within 0 to 100, the `a` and `b` components within -128 to 128.
 */
internal class LabColorSpace(name: String, id: Int) : ColorModel(
    name, ColorSpaces.Lab, id,
) {
    /**
     * Component 0 is L, and components 1 and 2 are a and b.
     */
    override fun getMinValue(component: Int): Float {
        return if (component == 0) 0.0f else -128.0f
    }

    override fun getMaxValue(component: Int): Float {
        return if (component == 0) 100.0f else 128.0f
    }

    override fun toXyz(v: FloatArray): FloatArray {
        v[0] = if (v[0] < 0.0f) 0.0f else if (v[0] > 100.0f) 100.0f else v[0]
        v[1] = if (v[1] < -128.0f) -128.0f else if (v[1] > 128.0f) 128.0f else v[1]
        v[2] = if (v[2] < -128.0f) -128.0f else if (v[2] > 128.0f) 128.0f else v[2]

        // The factors 0.002 and 0.005 are 1/500 and 1/200, which undo the a and b scales in
        // fromXyz; for L = 50 and a = b = 0, all three values are 66/116 ≈ 0.569.
        val fy = (v[0] + 16.0f) / 116.0f
        val fx = fy + 0.002f * v[1]
        val fz = fy - 0.005f * v[2]

        // 0.20689656 cubed is about 0.008856, the threshold in fromXyz, and 0.12841855 is the
        // reciprocal of 7.787037, so this cube-or-linear step inverts the one in fromXyz; 0.569
        // cubed gives ≈ 0.184 before scaling.
        v[0] = if (fx > 0.20689656f)
            (fx * fx * fx) else
            (fx - 0.13793103f) * 0.12841855f
        v[1] = if (fy > 0.20689656f)
            (fy * fy * fy) else
            (fy - 0.13793103f) * 0.12841855f
        v[2] = if (fz > 0.20689656f)
            (fz * fz * fz) else
            (fz - 0.13793103f) * 0.12841855f

        v[0] *= ColorUtils.ILLUMINANT_D50_XYZ[0]
        v[1] *= ColorUtils.ILLUMINANT_D50_XYZ[1]
        v[2] *= ColorUtils.ILLUMINANT_D50_XYZ[2]

        return v
    }

    override fun fromXyz(v: FloatArray): FloatArray {
        // Dividing by the white point means an input equal to D50 gives ratios of 1 and cube roots
        // of 1, which yields L = 100 and a = b = 0.
        v[0] = v[0] / ColorUtils.ILLUMINANT_D50_XYZ[0]
        v[1] = v[1] / ColorUtils.ILLUMINANT_D50_XYZ[1]
        v[2] = v[2] / ColorUtils.ILLUMINANT_D50_XYZ[2]

        v[0] = if (v[0] > 0.008856452f) {
            cbrt(v[0].toDouble()).toFloat()
        } else {
            7.787037f * v[0] + 0.13793103f
        }
        v[1] = if (v[1] > 0.008856452f) {
            cbrt(v[1].toDouble()).toFloat()
        } else {
            7.787037f * v[1] + 0.13793103f
        }
        v[2] = if (v[2] > 0.008856452f) {
            cbrt(v[2].toDouble()).toFloat()
        } else {
            7.787037f * v[2] + 0.13793103f
        }

        val l = 116.0f * v[1] - 16.0f
        val a = 500.0f * (v[0] - v[1])
        val b = 200.0f * (v[1] - v[2])

        v[0] = if (l < 0.0f) 0.0f else if (l > 100.0f) 100.0f else l
        v[1] = if (a < -128.0f) -128.0f else if (a > 128.0f) 128.0f else a
        v[2] = if (b < -128.0f) -128.0f else if (b > 128.0f) 128.0f else b

        return v
    }

    /**
     * Reads r as L and b as b and never reads g; it returns the third XYZ component, computed the
     * same way as in toXyz.
     */
    override fun toZ(r: Float, g: Float, b: Float): Float {
        val clampedL = if (r < 0.0f) 0.0f else if (r > 100.0f) 100.0f else r
        val clampedB = if (b < -128.0f) -128.0f else if (b > 128.0f) 128.0f else b
        val l = (clampedL + 16.0f) / 116.0f
        val fz = l - 0.005f * clampedB

        val zr = if (fz > 0.20689656f)
            (fz * fz * fz)
        else
            (fz - 0.13793103f) * 0.12841855f

        return zr * ColorUtils.ILLUMINANT_D50_XYZ[2]
    }

    /**
     * Takes X, Y and Z in r, g and b and works on locals, so no array is written.
     */
    override fun convert(
        r: Float, g: Float, b: Float, a: Float,
        destination: ColorModel,
    ): Long {
        var x = r / ColorUtils.ILLUMINANT_D50_XYZ[0]
        var y = g / ColorUtils.ILLUMINANT_D50_XYZ[1]
        var z = b / ColorUtils.ILLUMINANT_D50_XYZ[2]

        x = if (x > 0.008856452f) (cbrt(x.toDouble()).toFloat()) else 7.787037f * x + 0.13793103f
        y = if (y > 0.008856452f) (cbrt(y.toDouble()).toFloat()) else 7.787037f * y + 0.13793103f
        z = if (z > 0.008856452f) (cbrt(z.toDouble()).toFloat()) else 7.787037f * z + 0.13793103f

        var labX = 116.0f * y - 16.0f
        var labY = 500.0f * (x - y)
        var labZ = 200.0f * (y - z)

        labX = if (labX < 0) 0.0f else if (labX > 100) 100.0f else labX
        labY = if (labY < -128) -128.0f else if (labY > 128) 128.0f else labY
        labZ = if (labZ < -128) -128.0f else if (labZ > 128) 128.0f else labZ

        return colorOf(labX, labY, labZ, a, destination)
    }

    override fun pack(x: Float, y: Float, z: Float): Long {
        // Note: the input components are L*, a and b
        val l = if (x < 0) 0f else if (x > 100f) 100f else x

        val fy = (l + 16.0f) / 116.0f
        val fx = fy + 0.002f * (if (y < -128.0f) -128.0f else if (y > 128.0f) 128.0f else y)

        // Compute xyz
        val xr = if (fx > 0.20689656f) (fx * fx * fx) else (fx - 0.13793103f) * 0.12841855f
        val yr = if (fy > 0.20689656f) (fy * fy * fy) else (fy - 0.13793103f) * 0.12841855f

        val outX = xr * ColorUtils.ILLUMINANT_D50_XYZ[0]
        val outY = yr * ColorUtils.ILLUMINANT_D50_XYZ[1]

        // X fills the high 32 bits and Y the low 32; the mask keeps sign extension of Y's bits
        // from overwriting X.
        return (outX.toRawBits().toLong() shl 32) or (outY.toRawBits().toLong() and 0xffffffffL)
    }
}

// Stands in for material-color-utilities' ViewingConditions (an invented name in a decompiled copy).
package unnamed;

public final class ColorViewingConditions {
    /** sRGB-like conditions: D65 white, mid-grey background, average surround. */
    public static final ColorViewingConditions DEFAULT = make(new double[] {95.047, 100.0, 108.883},
            200.0 / Math.PI * 18.418651851244416 / 100.0, 50.0, 2.0);

    public final double backgroundRatio;
    public final double whitePointResponse;
    public final double backgroundInductionFactor;
    public final double chromaticInductionFactor;
    public final double surroundFactor;
    public final double exponentBase;
    public final double[] discountFactors;
    public final double luminanceAdaptation;
    public final double luminanceAdaptationRoot;
    public final double brightnessInductionFactor;

    private ColorViewingConditions(double n, double aw, double nbb, double ncb, double c, double nc,
            double[] rgbD, double fl, double flRoot, double z) {
        backgroundRatio = n;
        whitePointResponse = aw;
        backgroundInductionFactor = nbb;
        chromaticInductionFactor = ncb;
        surroundFactor = c;
        exponentBase = z;
        discountFactors = rgbD;
        luminanceAdaptation = fl;
        luminanceAdaptationRoot = flRoot;
        brightnessInductionFactor = nbb;
        this.nc = nc;
    }

    private final double nc;

    private static ColorViewingConditions make(double[] whitePoint, double adaptingLuminance, double backgroundLstar, double surround) {
        double[][] m = {{0.401288, 0.650173, -0.051461}, {-0.250268, 1.204414, 0.045854}, {-0.002079, 0.048952, 0.953127}};
        double rW = whitePoint[0] * m[0][0] + whitePoint[1] * m[0][1] + whitePoint[2] * m[0][2];
        double gW = whitePoint[0] * m[1][0] + whitePoint[1] * m[1][1] + whitePoint[2] * m[1][2];
        double bW = whitePoint[0] * m[2][0] + whitePoint[1] * m[2][1] + whitePoint[2] * m[2][2];
        double f = 0.8 + (surround / 10.0);
        double c = (f >= 0.9) ? 0.59 + (0.69 - 0.59) * ((f - 0.9) * 10.0) : 0.525 + (0.59 - 0.525) * ((f - 0.8) * 10.0);
        // The library's make sets d to 1 when its discounting-illuminant flag is on; this stub
        // takes no such flag, so d always comes from the luminance formula.
        double d = Math.max(0.0, Math.min(1.0, f * (1.0 - (1.0 / 3.6) * Math.exp((-adaptingLuminance - 42.0) / 92.0))));
        double[] rgbD = {d * (100.0 / rW) + 1.0 - d, d * (100.0 / gW) + 1.0 - d, d * (100.0 / bW) + 1.0 - d};
        double k = 1.0 / (5.0 * adaptingLuminance + 1.0);
        double k4 = k * k * k * k;
        double k4F = 1.0 - k4;
        double fl = (k4 * adaptingLuminance) + (0.1 * k4F * k4F * Math.cbrt(5.0 * adaptingLuminance));
        // The library first raises backgroundLstar to at least 0.1; without that here, an L* of 0
        // gives n of 0, so nbb below becomes infinite.
        double backgroundY = backgroundLstar > 8.0 ? Math.pow((backgroundLstar + 16.0) / 116.0, 3) * 100.0 : backgroundLstar / 903.2962962962963 * 100.0;
        double n = backgroundY / whitePoint[1];
        double z = 1.48 + Math.sqrt(n);
        double nbb = 0.725 / Math.pow(n, 0.2);
        double[] rgbAFactors = {Math.pow(fl * rgbD[0] * rW / 100.0, 0.42), Math.pow(fl * rgbD[1] * gW / 100.0, 0.42), Math.pow(fl * rgbD[2] * bW / 100.0, 0.42)};
        double[] rgbA = {(400.0 * rgbAFactors[0]) / (rgbAFactors[0] + 27.13), (400.0 * rgbAFactors[1]) / (rgbAFactors[1] + 27.13), (400.0 * rgbAFactors[2]) / (rgbAFactors[2] + 27.13)};
        double aw = ((2.0 * rgbA[0]) + rgbA[1] + (0.05 * rgbA[2])) * nbb;
        return new ColorViewingConditions(n, aw, nbb, nbb, c, f, rgbD, fl, Math.pow(fl, 0.25), z);
    }
}

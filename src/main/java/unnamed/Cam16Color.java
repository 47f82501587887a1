/*
 * Converts a packed ARGB color into CAM16 appearance values under the default viewing conditions,
 * and keeps only hue and chroma. The channels are linearized, mapped to XYZ, then to cone
 * responses, discounted, and compressed. The result is split into opponent axes, from which hue,
 * lightness, chroma and the UCS components follow.
 */
package unnamed;

public final class Cam16Color {

  /**
   * Applied to XYZ values to produce the three cone responses used below.
   */
  public static final double[][] RGB_TO_LMS = {{0.401288, 0.650173, -0.051461}, {-0.250268, 1.204414, 0.045854}, {-0.002079, 0.048952, 0.953127}};

  public final double hue;
  public final double chroma;

  public static Cam16Color fromInt(int argb) {

    ColorViewingConditions viewingConditions = ColorViewingConditions.DEFAULT;

    // Transform ARGB int to XYZ
    double red = ColorMath.linearized((argb & 0x00ff0000) >> 16);
    double green = ColorMath.linearized((argb & 0x0000ff00) >> 8);
    double blue = ColorMath.linearized(argb & 0x000000ff);
    // Each channel is linearized before this step; the y row holds the standard luminance weights.
    double x = 0.41233895 * red + 0.35762064 * green + 0.18051042 * blue;
    double y = 0.2126 * red + 0.7152 * green + 0.0722 * blue;
    double z = 0.01932141 * red + 0.11916382 * green + 0.95034478 * blue;

    // Transform XYZ to 'cone'/'rgb' responses
    double[][] matrix = RGB_TO_LMS;
    double rC = matrix[0][0] * x + matrix[0][1] * y + matrix[0][2] * z;
    double gC = matrix[1][0] * x + matrix[1][1] * y + matrix[1][2] * z;
    double bC = matrix[2][0] * x + matrix[2][1] * y + matrix[2][2] * z;

    // Discount illuminant
    double rD = viewingConditions.discountFactors[0] * rC;
    double gD = viewingConditions.discountFactors[1] * gC;
    double bD = viewingConditions.discountFactors[2] * bC;

    // Chromatic adaptation
    double rAF = Math.pow(Math.abs(rD) * viewingConditions.luminanceAdaptation / 100.0, 0.42);
    double gAF = Math.pow(Math.abs(gD) * viewingConditions.luminanceAdaptation / 100.0, 0.42);
    double bAF = Math.pow(Math.abs(bD) * viewingConditions.luminanceAdaptation / 100.0, 0.42);
    // The response saturates toward 400; for example, rAF equal to 27.13 gives exactly 200.
    double rA = Math.signum(rD) * 400.0 * rAF / (rAF + 27.13);
    double gA = Math.signum(gD) * 400.0 * gAF / (gAF + 27.13);
    double bA = Math.signum(bD) * 400.0 * bAF / (bAF + 27.13);

    // redness-greenness
    double a = (11.0 * rA + -12.0 * gA + bA) / 11.0;
    // yellowness-blueness
    double b = (rA + gA - 2.0 * bA) / 9.0;
    // auxiliary components
    double u = (20.0 * rA + 20.0 * gA + 21.0 * bA) / 20.0;
    double p2 = (40.0 * rA + 20.0 * gA + bA) / 20.0;

    // hue
    double atanDegrees = Math.toDegrees(Math.atan2(b, a));
    // atan2 yields degrees in [-180, 180], so negatives are shifted up; for example, -135 becomes
    // 225.
    double hue = atanDegrees < 0 ? atanDegrees + 360.0 : atanDegrees >= 360 ? atanDegrees - 360.0 : atanDegrees;
    double hueRadians = Math.toRadians(hue);

    // achromatic response to color
    double ac = p2 * viewingConditions.brightnessInductionFactor;

    // CAM16 lightness and brightness
    double j = 100.0 * Math.pow(ac / viewingConditions.whitePointResponse, viewingConditions.exponentBase * viewingConditions.surroundFactor);
    double q = Math.sqrt(j / 100.0) * (4.0 / viewingConditions.surroundFactor) * (viewingConditions.whitePointResponse + 4.0) * viewingConditions.luminanceAdaptationRoot;

    // CAM16 chroma, colorfulness, and saturation.
    double hueModForTemp = hue < 20.14 ? hue + 360 : hue;
    // The cosine term keeps eHue between 0.7 and 1.2.
    double eHue = (Math.cos(Math.toRadians(hueModForTemp) + 2.0) + 3.8) * 0.25;
    // 3846.15… equals 50000/13.
    double p1 = eHue * 3846.153846153846 * viewingConditions.chromaticInductionFactor * viewingConditions.backgroundInductionFactor;
    double t = p1 * Math.hypot(a, b) / (u + 0.305);
    double alpha = Math.pow(1.64 - Math.pow(0.29, viewingConditions.backgroundRatio), 0.73) * Math.pow(t, 0.9);
    // CAM16-UCS components
    double c = alpha * Math.sqrt(j / 100.0);
    double m = c * viewingConditions.luminanceAdaptationRoot;
    double s = 50.0 * Math.sqrt((alpha * viewingConditions.surroundFactor) / (viewingConditions.whitePointResponse + 4.0));
    // 1.7 is 1 + 100 × 0.007, so jStar equals j at j = 100.
    double jStar = 1.7000000000000002 * j / (0.007 * j + 1.0);
    // 43.86 is 1/0.0228, which scales the log-compressed colorfulness.
    double mStar = Math.log1p(0.0228 * m) * 43.859649122807014;
    double aStar = mStar * Math.cos(hueRadians);
    double bStar = mStar * Math.sin(hueRadians);

    return new Cam16Color(hue, c, j, q, m, s, jStar, aStar, bStar);
  }

  private Cam16Color(
      double hue, double chroma, double j, double q, double m, double s, double jStar, double aStar, double bStar) {
    this.hue = hue;
    this.chroma = chroma;
  }
}

/*
 * Computes one fixed set of CAM16 viewing conditions once, in the static initializer, from
 * CamColorMath's white point and matrix, and exposes it as DEFAULT. The constructor only stores
 * the values it is given, and rgbFactors keeps a reference to the caller's array. The static block
 * follows a fixed chain of steps: white point to cone responses, degree of adaptation, per-channel
 * adaptation factors, luminance-level adaptation, background and induction factors, and finally
 * the achromatic response of the adapted white.
 */
package unnamed;

/**
 * CAM16 viewing conditions. The fields hold, in order, n, aw, nbb, ncb, c, nc, rgbD, fl, fl^0.25
 * and z: the names of all but aw and rgbFactors are off.
 */
public final class ColorViewingConditions {
    public final float adaptingLuminance;
    public final float achromaticResponse;
    public final float surroundFactor;
    public final float nonlinearity;
    public final float impact;
    public final float lightnessFactor;
    public final float backgroundLuminance;
    public final float zFactor;
    public final float nbbFactor;
    public final float[] rgbFactors;

    static {
        float[] whitePoint = CamColorMath.whitePoint;
        float La = (float) (Math.pow(0.5689655172413793, 3.0) * 100.0 * 63.66197723675813 / 100.0);
        float rgbW = whitePoint[0];
        float gbW = whitePoint[1];
        float bbW= whitePoint[2];
        // Converts the white point to cone space with the 3x3 matrix; each of these three lines is
        // the dot product of one matrix row with the white point.
        float adaptingRw = CamColorMath.xyzToRgb[0][0] * rgbW + CamColorMath.xyzToRgb[0][1] * gbW + CamColorMath.xyzToRgb[0][2] * bbW;
        float adaptingGw = CamColorMath.xyzToRgb[1][0] * rgbW + CamColorMath.xyzToRgb[1][1] * gbW + CamColorMath.xyzToRgb[1][2] * bbW;
        float adaptingBw = CamColorMath.xyzToRgb[2][0] * rgbW + CamColorMath.xyzToRgb[2][1] * gbW + CamColorMath.xyzToRgb[2][2] * bbW;
        // This is the degree of adaptation D, with a surround factor of 1.0 applied by the
        // trailing multiply. The clamp keeps D within 0 to 1, so each factor below stays a blend
        // of 100/white and 1.
        float f = (1.0f - (0.2777778f * (float) Math.exp(((-La-42.0f) / 92.0f)))) * 1.0f;
        if (f > 1.0f) f = 1.0f;
        else if (f < 0.0f) f = 0.0f;
        // Each factor weights full adaptation (100 divided by the white channel) against no
        // adaptation (1) by D; for D = 1 and a channel of 50 the factor is 2.
        float rIn = (100.0f / adaptingRw) * f + 1.0f - f;
        float gIn = (100.0f / adaptingGw) * f + 1.0f - f;
        float bIn = (100.0f / adaptingBw) * f + 1.0f - f;
        float[] rgbFactors = {rIn, gIn, bIn};
        // k and k^4 feed the luminance-level adaptation. The local named backgroundLuminance holds
        // that result (fl), and the constructor stores it under the field of the same name.
        float k = 1.0f / ((5.0f * La) + 1.0f);
        float k4 = k * k * k * k;
        float oneMinusK4 = 1.0f - k4;
        float backgroundLuminance = k4 * La + (0.1f * oneMinusK4 * oneMinusK4 * (float) Math.cbrt(La * 5.0));
        // The locals named surroundFactor and nbbFactor hold nbb = 0.725 / n^0.2 and z = 1.48 +
        // sqrt(n), where n is computed here from the white point's Y.
        float n = (float) (Math.pow(0.5689655172413793, 3.0) * 100.0) / whitePoint[1];
        float nbbFactor = 1.48f + (float) Math.sqrt(n);
        float surroundFactor = 0.725f / (float) Math.pow(n, 0.20000000298023224);
        // Scales each adapted white channel by fl/100, then applies the 0.42 power and the
        // 400x/(27.13+x) compression to get the post-adaptation responses.
        float rInit = rIn * backgroundLuminance * adaptingRw / 100.0f;
        float gInit = gIn * backgroundLuminance * adaptingGw / 100.0f;
        float bInit = bIn * backgroundLuminance * adaptingBw / 100.0f;
        float rAdapt = (float) Math.pow(rInit, 0.41999998688697815);
        float gAdapt = (float) Math.pow(gInit, 0.41999998688697815);
        float bAdapt = (float) Math.pow(bInit, 0.41999998688697815);
        float[] rgbAa = {(400.0f * rAdapt) / (27.13f + rAdapt), (400.0f * gAdapt) / (27.13f + gAdapt), (400.0f * bAdapt) / (27.13f + bAdapt)};
        // Weights red twice, green once and blue by 0.05, then scales the sum by nbb.
        float achromaticResponse = (rgbAa[0] * 2.0f + rgbAa[1] + rgbAa[2] * 0.05f) * surroundFactor;
        // surroundFactor (nbb) is passed twice, filling both the nbb and ncb slots, while c and nc
        // are the fixed 0.69 and 1.0. The ninth parameter, zFactor, receives fl^0.25, and the
        // tenth, nbbFactor, receives z.
        DEFAULT = new ColorViewingConditions(
                n,
                achromaticResponse,
                surroundFactor,
                surroundFactor,
                0.69000006f,
                1.0f,
                rgbFactors,
                backgroundLuminance,
                (float) Math.pow(backgroundLuminance, 0.25),
                nbbFactor
        );
    }

    public ColorViewingConditions(
            float adaptingLuminance,
            float achromaticResponse,
            float surroundFactor,
            float nonlinearity,
            float impact,
            float lightnessFactor,
            float[] rgbFactors,
            float backgroundLuminance,
            float zFactor,
            float nbbFactor
    ) {
        this.adaptingLuminance = adaptingLuminance;
        this.achromaticResponse = achromaticResponse;
        this.surroundFactor = surroundFactor;

        this.nonlinearity = nonlinearity;
        this.impact = impact;
        this.lightnessFactor = lightnessFactor;

        this.rgbFactors = rgbFactors;
        this.backgroundLuminance = backgroundLuminance;

        this.zFactor = zFactor;
        this.nbbFactor = nbbFactor;
    }

    public static final ColorViewingConditions DEFAULT;
}

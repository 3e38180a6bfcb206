/*
 * Holds three static four-element coefficient rows named for y, u and v, plus per-instance
 * coefficients, width, height and alpha fields.
 */
package unnamed;

public final class ColorConversion {
   public static final float[] yCoeffs = new float[]{0.256788F, 0.504129F, 0.0979059F, 0.0627451F};
   public static final float[] uCoeffs = new float[]{-0.148223F, -0.290993F, 0.439216F, 0.501961F};
   public static final float[] vCoeffs = new float[]{0.439216F, -0.367788F, -0.0714274F, 0.501961F};
   public float[] coefficients;
   public int height;
   public float alpha;
   public int width;
}

/*
 * Converts between packed ARGB colors and CIE XYZ, and computes a contrast ratio between two
 * colors. contrastRatio first blends a translucent foreground over the required opaque background
 * with compositeOver, then compares the relativeLuminance of both colors. relativeLuminance also
 * leaves the color's XYZ values in the per-thread xyzBuffer, so that buffer holds whatever color
 * was measured last on that thread.
 */
package app.graphics;

import android.graphics.Color;

public final class ColorUtils {

    /**
     * Scratch array, created lazily on each thread's first relativeLuminance call and then reused.
     * It is public, so code elsewhere could replace it.
     */
    public static final ThreadLocal<double[]> xyzBuffer = new ThreadLocal<>();

    // Converts CIE XYZ (0..100) to linear sRGB, gamma-encodes it and clamps each channel to 0..255.
    public static int xyzToRgb(double x, double y, double z) {
        double linearRed = (-0.4986d * z + (-1.5372d * y + 3.2406d * x)) / 100.0d;
        double linearGreen = (0.0415d * z + (1.8758d * y + -0.9689d * x)) / 100.0d;
        double linearBlue = (1.057d * z + (-0.204d * y + 0.0557d * x)) / 100.0d;
        // Values at or below 0.0031308 use the linear segment. Above it the 1/2.4 power curve
        // applies: 0.5 gives 0.5^0.41667*1.055-0.055 ≈ 0.7354, which rounds to 188. Negative
        // out-of-gamut values take the linear branch, which keeps Math.pow away from negative
        // bases.
        double srgbRed = linearRed > 0.0031308d ? Math.pow(linearRed, 0.4166666666666667d) * 1.055d - 0.055d : linearRed * 12.92d;
        double srgbGreen = linearGreen > 0.0031308d ? Math.pow(linearGreen, 0.4166666666666667d) * 1.055d - 0.055d : linearGreen * 12.92d;
        double srgbBlue = linearBlue > 0.0031308d ? Math.pow(linearBlue, 0.4166666666666667d) * 1.055d - 0.055d : linearBlue * 12.92d;
        int red = (int) Math.round(srgbRed * 255.0d);
        // Out-of-gamut XYZ input can push a channel below 0 or above 255, so every channel is
        // clamped before Color.rgb.
        int clampedRed = red < 0 ? 0 : Math.min(red, 255);
        int green = (int) Math.round(srgbGreen * 255.0d);
        int clampedGreen = green < 0 ? 0 : Math.min(green, 255);
        int blue = (int) Math.round(srgbBlue * 255.0d);
        return Color.rgb(clampedRed, clampedGreen, blue >= 0 ? Math.min(blue, 255) : 0);
    }

    public static double contrastRatio(int color, int background) {
        // The background's luminance must describe one final color, so any translucent background
        // is rejected.
        if (Color.alpha(background) != 255) {
            throw new IllegalArgumentException("background can not be translucent: #" + Integer.toHexString(background));
        }
        // A translucent foreground is compared as it would appear once blended over the
        // background.
        if (Color.alpha(color) < 255) {
            color = compositeOver(color, background);
        }
        double luminance = relativeLuminance(color) + 0.05d;
        double luminance2 = relativeLuminance(background) + 0.05d;
        // max/min makes argument order irrelevant. White against black gives 1.05/0.05 = 21, and
        // equal colors give 1.
        return Math.max(luminance, luminance2) / Math.min(luminance, luminance2);
    }

    // Writes the color's XYZ values into the per-thread buffer and returns Y scaled to 0..1.
    public static double relativeLuminance(int argb) {
        ThreadLocal<double[]> threadLocal = xyzBuffer;
        double[] xyz = threadLocal.get();
        if (xyz == null) {
            xyz = new double[3];
            threadLocal.set(xyz);
        }
        int red = Color.red(argb);
        int green = Color.green(argb);
        int blue = Color.blue(argb);
        // This can only fail if other code stored a different array in xyzBuffer.
        if (xyz.length != 3) {
            throw new IllegalArgumentException("outXyz must have a length of 3.");
        }
        double srgbRed = red / 255.0d;
        // Undoes the sRGB gamma: 128/255 ≈ 0.502 becomes ((0.502+0.055)/1.055)^2.4 ≈ 0.216.
        double linearRed = srgbRed < 0.04045d ? srgbRed / 12.92d : Math.pow((srgbRed + 0.055d) / 1.055d, 2.4d);
        double srgbGreen = green / 255.0d;
        double linearGreen = srgbGreen < 0.04045d ? srgbGreen / 12.92d : Math.pow((srgbGreen + 0.055d) / 1.055d, 2.4d);
        double srgbBlue = blue / 255.0d;
        double linearBlue = srgbBlue < 0.04045d ? srgbBlue / 12.92d : Math.pow((srgbBlue + 0.055d) / 1.055d, 2.4d);
        xyz[0] = ((0.3576d * linearGreen) + (0.4124d * linearRed) + (0.1805d * linearBlue)) * 100.0d;
        // These Y weights sum to 1, so white yields 100 here and returns 1.0.
        double luminance = ((0.7152d * linearGreen) + (0.2126d * linearRed) + (0.0722d * linearBlue)) * 100.0d;
        xyz[1] = luminance;
        xyz[2] = ((0.0193d * linearRed) + (0.1192d * linearGreen) + (0.9505d * linearBlue)) * 100.0d;
        return luminance / 100.0d;
    }

    public static int compositeOver(int color, int background) {
        int backgroundAlpha = Color.alpha(background);
        int colorAlpha = Color.alpha(color);
        // Integer source-over alpha. A 128-alpha color over a 128-alpha background gives 255 -
        // 127*127/255 = 192, and over an opaque background it gives 255.
        int outAlpha = 255 - (((255 - colorAlpha) * (255 - backgroundAlpha)) / 255);
        return Color.argb(outAlpha, compositeOver$blendChannel(Color.red(color), colorAlpha, Color.red(background), backgroundAlpha, outAlpha), compositeOver$blendChannel(Color.green(color), colorAlpha, Color.green(background), backgroundAlpha, outAlpha), compositeOver$blendChannel(Color.blue(color), colorAlpha, Color.blue(background), backgroundAlpha, outAlpha));
    }

    public static int compositeOver$blendChannel(int foreground, int foregroundAlpha, int background, int backgroundAlpha, int outAlpha) {
        // outAlpha is 0 only when both alphas are 0; returning 0 avoids dividing by zero.
        if (outAlpha == 0) {
            return 0;
        }
        // Example: red 255 at alpha 128 over opaque black gives 255*255*128/(255*255) = 128.
        return (((255 - foregroundAlpha) * (background * backgroundAlpha)) + ((foreground * 255) * foregroundAlpha)) / (outAlpha * 255);
    }

    public static int withAlpha(int color, int alpha) {
        if (alpha >= 0 && alpha <= 255) {
            // Keeps the low 24 RGB bits and replaces the top byte with alpha.
            return (alpha << 24) | (16777215 & color);
        }
        throw new IllegalArgumentException("alpha must be between 0 and 255.");
    }
}

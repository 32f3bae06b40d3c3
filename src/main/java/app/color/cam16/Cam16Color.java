/*
 * Converts colors between packed ARGB ints and the CAM16 appearance model (hue, chroma, lightness
 * and their derived forms) and searches for displayable colors that hit a requested hue, chroma
 * and L* tone. fromIntInViewing runs the forward model from XYZ, fromJchInViewing builds an
 * instance straight from J, C and h, and toIntInViewing inverts the model back to XYZ and then
 * ARGB. solveToIntInViewing binary-searches chroma, and each step calls fromHueChromaTone, which
 * in turn binary-searches J until the rendered color's L* matches the tone. Each overload without
 * a ViewingConditions argument uses ViewingConditions.DEFAULT, and instances are immutable because
 * every field is final.
 */
package app.color.cam16;

import app.graphics.XyzToArgbConverter;

public class Cam16Color {
    public final float hue;
    public final float chroma;
    public final float lightness;
    public final float brightness;
    public final float colorfulness;
    public final float saturation;
    /**
     * jStar, aStar and bStar are the coordinates that distance compares; aStar and bStar are M*
     * scaled by the cosine and sine of the hue.
     */
    public final float jStar;
    public final float aStar;
    public final float bStar;

    public Cam16Color(float hue, float chroma, float lightness, float brightness, float colorfulness, float saturation, float jStar, float aStar, float bStar) {
        this.hue = hue;
        this.chroma = chroma;
        this.lightness = lightness;
        this.brightness = brightness;
        this.colorfulness = colorfulness;
        this.saturation = saturation;
        this.jStar = jStar;
        this.aStar = aStar;
        this.bStar = bStar;
    }

    /**
     * Bisects J over 0 to 100 until the interval is at most 0.01, which takes 14 halvings (100 /
     * 2^14 ≈ 0.006). A candidate is kept only if its measured L* is within 0.2 of the tone and its
     * hue drift is at most 1.0; a later kept candidate replaces an earlier one. Returns null when
     * no step qualifies.
     */
    public static Cam16Color fromHueChromaTone(float hue, float chroma, float tone) {
        Cam16Color result = null;
        float toneError = 1000.0f;
        float distance = 1000.0f;
        float low = 0.0f;
        float high = 100.0f;
        while (Math.abs(low - high) > 0.01f) {
            float guess = ((high - low) / 2.0f) + low;
            int argb = fromJch(guess, chroma, hue).toInt();
            float tonedLstar = CamUtils.lstarFromArgb(argb);
            float newToneError = Math.abs(tone - tonedLstar);
            if (newToneError < 0.2f) {
                Cam16Color newResult = fromInt(argb);
                // Re-measures the rendered color and rebuilds it with its own J and C but the
                // requested hue, so the distance reflects how far gamut clipping moved the hue.
                float newDistance = newResult.distance(fromJch(newResult.getLightness(), newResult.getChroma(), hue));
                if (newDistance <= 1.0f) {
                    result = newResult;
                    distance = newDistance;
                    toneError = newToneError;
                }
            }
            // Both trackers start at 1000, so this exit can fire only after a candidate was
            // accepted with an exact match.
            if (toneError == 0.0f && distance == 0.0f) {
                break;
            }
            // Steers by the measured L*, which rises with J: a result darker than the tone moves
            // the lower bound up.
            if (tonedLstar < tone) {
                low = guess;
            } else {
                high = guess;
            }
        }
        return result;
    }

    public static Cam16Color fromInt(int argb) {
        return fromIntInViewing(argb, ViewingConditions.DEFAULT);
    }

    public static Cam16Color fromIntInViewing(int argb, ViewingConditions viewingConditions) {
        float viewedHue;
        float[] xyz = CamUtils.xyzFromArgb(argb);
        float x = xyz[0];
        // Projects XYZ into the model's RGB space with the 3×3 matrix. The same values are then
        // scaled per channel by the rgbD adaptation factors.
        float redL = ((CamUtils.XYZ_TO_CAM16RGB[0][0] * x) + (CamUtils.XYZ_TO_CAM16RGB[0][1] * xyz[1])) + (CamUtils.XYZ_TO_CAM16RGB[0][2] * xyz[2]);
        float greenL = ((CamUtils.XYZ_TO_CAM16RGB[1][0] * x) + (CamUtils.XYZ_TO_CAM16RGB[1][1] * xyz[1])) + (CamUtils.XYZ_TO_CAM16RGB[1][2] * xyz[2]);
        float blueL = (x * CamUtils.XYZ_TO_CAM16RGB[2][0]) + (xyz[1] * CamUtils.XYZ_TO_CAM16RGB[2][1]) + (xyz[2] * CamUtils.XYZ_TO_CAM16RGB[2][2]);
        float redD = viewingConditions.getRgbD()[0] * redL;
        float greenD = viewingConditions.getRgbD()[1] * greenL;
        float blueD = viewingConditions.getRgbD()[2] * blueL;
        // Each channel is compressed on its absolute value and then multiplied by its sign, so
        // negative responses stay negative.
        float redAF = (float) Math.pow(viewingConditions.getLuminanceFactor() * Math.abs(redD) / 100.0d, 0.42d);
        float greenAF = (float) Math.pow(viewingConditions.getLuminanceFactor() * Math.abs(greenD) / 100.0d, 0.42d);
        float blueAF = (float) Math.pow(viewingConditions.getLuminanceFactor() * Math.abs(blueD) / 100.0d, 0.42d);
        float redA = (Math.signum(redD) * 400.0f * redAF) / (redAF + 27.13f);
        float greenA = (Math.signum(greenD) * 400.0f * greenAF) / (greenAF + 27.13f);
        float blueA = (Math.signum(blueD) * 400.0f * blueAF) / (blueAF + 27.13f);
        // Combines the three compressed responses into the opponent axes a and b, plus u (used in
        // t) and p2 (the achromatic response behind lightness).
        float a = (float) (redA * 11.0d + greenA * -12.0d + (double) blueA) / 11.0f;
        float b = (float) (redA + greenA - ((double) blueA) * 2.0d) / 9.0f;
        float u = (((redA * 20.0f) + (greenA * 20.0f)) + (21.0f * blueA)) / 20.0f;
        float p2 = (((redA * 40.0f) + (greenA * 20.0f)) + blueA) / 20.0f;
        float hueRadians = (float) Math.atan2((double) b, (double) a);
        float hueDegrees = (180.0f * hueRadians) / 3.1415927f;
        // atan2 yields degrees in (-180, 180], so a negative hue is wrapped: -30 becomes 330.
        if (hueDegrees < 0.0f) {
            viewedHue = hueDegrees + 360.0f;
        } else if (hueDegrees >= 360.0f) {
            viewedHue = hueDegrees - 360.0f;
        } else {
            viewedHue = hueDegrees;
        }
        float viewedHueRadians = 3.1415927f * viewedHue / 180.0f;
        // J is p2 scaled by nbb, taken relative to the achromatic white response, and raised to
        // surround × nonlinearity.
        float lightness = ((float) Math.pow((double) ((viewingConditions.getNbb() * p2) / viewingConditions.getAchromaticWhite()), (double) (viewingConditions.getSurround() * viewingConditions.getNonlinearity()))) * 100.0f;
        float brightness = (4.0f / viewingConditions.getSurround()) * ((float) Math.sqrt((double) (lightness / 100.0f))) * (viewingConditions.getAchromaticWhite() + 4.0f) * viewingConditions.getFLRoot();
        // t multiplies a hue-dependent eccentricity factor by the opponent magnitude sqrt(a² + b²)
        // and divides by u + 0.305. Chroma is then alpha × sqrt(J / 100).
        float t = (float) (Math.cos((viewedHue < 20.14d ? 360.0f + viewedHue : viewedHue) * 3.141592653589793d / 180.0d + 2.0d) + 3.8d)
                * 0.25f * 3846.1538f * viewingConditions.getNc() * viewingConditions.getNcb() * (float) Math.sqrt((double) ((a * a) + (b * b))) / (u + 0.305f);
        float alpha = (float) Math.pow(1.64d - Math.pow(0.29d, (double) viewingConditions.getBackgroundRatio()), 0.73d) * (float) Math.pow((double) t, 0.9d);
        float chroma = alpha * (float) Math.sqrt(lightness / 100.0d);
        float colorfulness = chroma * viewingConditions.getFLRoot();
        float saturation = ((float) Math.sqrt((double) (alpha * viewingConditions.getSurround() / (viewingConditions.getAchromaticWhite() + 4.0f)))) * 50.0f;
        // Example: J = 50 gives J* = 85 / 1.35 ≈ 62.96.
        float jstar = (1.7f * lightness) / (1.0f + (0.007f * lightness));
        float mstar = 43.85965f * ((float) Math.log((double) ((0.0228f * colorfulness) + 1.0f)));
        return new Cam16Color(viewedHue, chroma, lightness, brightness, colorfulness, saturation, jstar, mstar * ((float) Math.cos((double) viewedHueRadians)), mstar * ((float) Math.sin((double) viewedHueRadians)));
    }

    public static Cam16Color fromJch(float j, float c, float h) {
        return fromJchInViewing(j, c, h, ViewingConditions.DEFAULT);
    }

    /**
     * Builds an instance from J, C and h without touching RGB, using the same formulas as the
     * forward model for brightness, colorfulness, saturation and J*a*b*. Because no gamut check
     * happens here, the values may describe a color that toInt cannot reproduce.
     */
    public static Cam16Color fromJchInViewing(float j, float c, float h, ViewingConditions viewingConditions) {
        float brightness = (4.0f / viewingConditions.getSurround()) * ((float) Math.sqrt(j / 100.0d)) * (viewingConditions.getAchromaticWhite() + 4.0f) * viewingConditions.getFLRoot();
        float colorfulness = c * viewingConditions.getFLRoot();
        float saturation = ((float) Math.sqrt((double) (c / ((float) Math.sqrt(j / 100.0d)) * viewingConditions.getSurround() / (viewingConditions.getAchromaticWhite() + 4.0f)))) * 50.0f;
        float jstar = (1.7f * j) / (1.0f + (0.007f * j));
        float mstar = ((float) Math.log(colorfulness * 0.0228d + 1.0d)) * 43.85965f;
        float hRad = (3.1415927f * h) / 180.0f;
        return new Cam16Color(h, c, j, brightness, colorfulness, saturation, jstar, mstar * ((float) Math.cos((double) hRad)), mstar * ((float) Math.sin((double) hRad)));
    }

    public static int solveToInt(float hueDegrees, float chroma, float lstar) {
        return solveToIntInViewing(hueDegrees, chroma, lstar, ViewingConditions.DEFAULT);
    }

    public static int solveToIntInViewing(float hueDegrees, float chroma, float lstar, ViewingConditions viewingConditions) {
        // Low chroma, or an L* that rounds to 0 or 100 (for example 99.6), returns a gray of that
        // L* instead of searching.
        if (chroma < 1.0f || Math.round(lstar) <= 0.0f || Math.round(lstar) >= 100.0f) {
            return CamUtils.argbFromLstar(lstar);
        }
        // Clamps the hue to 0..360, so -5 becomes 0 and 400 becomes 360.
        float hueDegrees2 = hueDegrees < 0.0f ? 0.0f : Math.min(360.0f, hueDegrees);
        float low = 0.0f;
        float high = chroma;
        float currentChroma = chroma;
        boolean firstIteration = true;
        Cam16Color answer = null;
        // Binary search on chroma until the requested tone can be matched
        while (Math.abs(low - high) >= 0.4f) {
            Cam16Color possibleAnswer = fromHueChromaTone(hueDegrees2, currentChroma, lstar);
            // The first pass tries the full requested chroma and returns at once if it is
            // reachable. Otherwise the search bisects between 0 and that chroma, keeping the
            // largest chroma that still succeeds. Example for chroma 40: 40 fails, so 20 is tried;
            // if 20 succeeds, 30 is tried next, and so on until the interval is under 0.4.
            if (firstIteration) {
                if (possibleAnswer == null) {
                    high = currentChroma;
                    firstIteration = false;
                } else {
                    return possibleAnswer.toIntInViewing(viewingConditions);
                }
            } else if (possibleAnswer == null) {
                high = currentChroma;
            } else {
                low = currentChroma;
                answer = possibleAnswer;
            }
            currentChroma = ((high - low) / 2.0f) + low;
        }
        // No chroma in the search produced a match, so the result falls back to a gray of the same
        // L*.
        if (answer == null) {
            return CamUtils.argbFromLstar(lstar);
        }
        return answer.toIntInViewing(viewingConditions);
    }

    /**
     * Takes the Euclidean distance in J*a*b* and returns 1.41 × d^0.63. Example: d = 1 gives 1.41,
     * and the 1.0 limit used by fromHueChromaTone corresponds to d ≈ 0.58.
     */
    public float distance(Cam16Color other) {
        float dJ = getJStar() - other.getJStar();
        float dA = getAStar() - other.getAStar();
        float dB = getBStar() - other.getBStar();
        return ((float) (Math.pow(Math.sqrt((double) ((dJ * dJ) + (dA * dA) + (dB * dB))), 0.63d) * 1.41d));
    }

    public float getAStar() {
        return this.aStar;
    }

    public float getBStar() {
        return this.bStar;
    }

    public float getChroma() {
        return this.chroma;
    }

    public float getHue() {
        return this.hue;
    }

    public float getLightness() {
        return this.lightness;
    }

    public float getJStar() {
        return this.jStar;
    }

    public int toInt() {
        return toIntInViewing(ViewingConditions.DEFAULT);
    }

    /**
     * Inverts the forward model. It recovers t from chroma and J and the achromatic response from
     * J, solves for the opponent magnitude along the hue angle, and undoes compression and
     * adaptation per channel. XyzToArgbConverter then turns the result into ARGB.
     */
    public int toIntInViewing(ViewingConditions viewingConditions) {
        float alpha;
        // Guards the division by sqrt(J / 100), which would be zero at J = 0; either zero chroma
        // or zero lightness makes the color achromatic.
        if (getChroma() == 0.0f || getLightness() == 0.0f) {
            alpha = 0.0f;
        } else {
            alpha = getChroma() / ((float) Math.sqrt(getLightness() / 100.0d));
        }
        float t = (float) Math.pow((double) (alpha / Math.pow(1.64d - Math.pow(0.29d, (double) viewingConditions.getBackgroundRatio()), 0.73d)), 1.1111111111111112d);
        double hRad = (getHue() * 3.1415927f) / 180.0f;
        float eHue = ((float) (Math.cos(2.0d + hRad) + 3.8d)) * 0.25f;
        // Reverses the J formula: the exponent 1 / surround / nonlinearity undoes the power used
        // in fromIntInViewing.
        float ac = viewingConditions.getAchromaticWhite() * ((float) Math.pow(getLightness() / 100.0d, 1.0d / viewingConditions.getSurround() / viewingConditions.getNonlinearity()));
        float p1 = 3846.1538f * eHue * viewingConditions.getNc() * viewingConditions.getNcb();
        float p2 = ac / viewingConditions.getNbb();
        float hSin = (float) Math.sin(hRad);
        float hCos = (float) Math.cos(hRad);
        // Solves for gamma, the length of the (a, b) vector along the hue direction, from p2 and
        // t; a and b are then its cosine and sine components.
        float gamma = (23.0f * (p2 + 0.305f) * t) / (((23.0f * p1) + ((11.0f * t) * hCos)) + ((108.0f * t) * hSin));
        float a = hCos * gamma;
        float b = hSin * gamma;
        // Mixes p2, a and b back into the three compressed channel responses. These responses are
        // the input to the inverse compression below.
        float rA = (((460.0f * p2) + (451.0f * a)) + (288.0f * b)) / 1403.0f;
        float gA = (((460.0f * p2) - (891.0f * a)) - (261.0f * b)) / 1403.0f;
        float bA = (((460.0f * p2) - (220.0f * a)) - (6300.0f * b)) / 1403.0f;
        // Inverts the compression. If |rA| reaches 400 the denominator drops to zero or below, and
        // max(0, …) clamps the base to 0; the sign is restored on the next line.
        float rCBase = (float) Math.max(0.0d, (Math.abs(rA) * 27.13d) / (400.0d - ((double) Math.abs(rA))));
        float rC = (Math.signum(rA) * (100.0f / viewingConditions.getLuminanceFactor())) * ((float) Math.pow((double) rCBase, 2.380952380952381d));
        float gCBase = (float) Math.max(0.0d, (Math.abs(gA) * 27.13d) / (400.0d - ((double) Math.abs(gA))));
        float gC = (Math.signum(gA) * (100.0f / viewingConditions.getLuminanceFactor())) * ((float) Math.pow((double) gCBase, 2.380952380952381d));
        float bCBase = (float) Math.max(0.0d, (Math.abs(bA) * 27.13d) / (400.0d - ((double) Math.abs(bA))));
        float bC = (Math.signum(bA) * (100.0f / viewingConditions.getLuminanceFactor())) * ((float) Math.pow((double) bCBase, 2.380952380952381d));
        // Dividing by rgbD undoes the per-channel adaptation applied in fromIntInViewing before
        // the matrix maps back to XYZ.
        float rF = rC / viewingConditions.getRgbD()[0];
        float gF = gC / viewingConditions.getRgbD()[1];
        float bF = bC / viewingConditions.getRgbD()[2];
        float x = (((CamUtils.CAM16RGB_TO_XYZ[0][0] * rF) + (CamUtils.CAM16RGB_TO_XYZ[0][1] * gF)) + (CamUtils.CAM16RGB_TO_XYZ[0][2] * bF));
        float y = (((CamUtils.CAM16RGB_TO_XYZ[1][0] * rF) + (CamUtils.CAM16RGB_TO_XYZ[1][1] * gF)) + (CamUtils.CAM16RGB_TO_XYZ[1][2] * bF));
        return XyzToArgbConverter.toArgb(x, y, (rF * CamUtils.CAM16RGB_TO_XYZ[2][0]) + (gF * CamUtils.CAM16RGB_TO_XYZ[2][1]) + (bF * CamUtils.CAM16RGB_TO_XYZ[2][2]));
    }
}

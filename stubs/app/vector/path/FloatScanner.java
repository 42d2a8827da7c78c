// Stand-in for Compose's path-data number scanner (FastFloatParser.nextFloat).
package app.vector.path;

public final class FloatScanner {
    private FloatScanner() {
    }

    /**
     * Reads one number from s between start and end: an optional sign, digits with at most one '.',
     * and an optional exponent. Returns (index after the number shl 32) or the float's bits; with no
     * digit it returns start and NaN.
     */
    public static long scan(String s, int start, int end) {
        int i = start;
        if (i < end && (s.charAt(i) == '-' || s.charAt(i) == '+')) {
            i++;
        }
        boolean digits = false;
        boolean dot = false;
        while (i < end) {
            char c = s.charAt(i);
            if (c >= '0' && c <= '9') {
                digits = true;
            } else if (c == '.' && !dot) {
                dot = true;
            } else {
                break;
            }
            i++;
        }
        if (!digits) {
            return pack(start, Float.NaN);
        }
        if (i < end && (s.charAt(i) == 'e' || s.charAt(i) == 'E')) {
            int j = i + 1;
            if (j < end && (s.charAt(j) == '-' || s.charAt(j) == '+')) {
                j++;
            }
            int expStart = j;
            while (j < end && s.charAt(j) >= '0' && s.charAt(j) <= '9') {
                j++;
            }
            // An exponent without digits is not part of the number.
            if (j > expStart) {
                i = j;
            }
        }
        return pack(i, Float.parseFloat(s.substring(start, i)));
    }

    private static long pack(int index, float value) {
        return ((long) index << 32) | (Float.floatToRawIntBits(value) & 0xFFFFFFFFL);
    }
}

// Stand-in for the string-concatenation helper the compiler emits for "prefix" + int.
package app.graphics;

public final class Strings {
    private Strings() {
    }

    public static String join(String prefix, int value) {
        return prefix + value;
    }

    /** Appends value and then end, and returns the whole text. */
    public static String appendFloat(StringBuilder sb, float value, char end) {
        sb.append(value);
        sb.append(end);
        return sb.toString();
    }

    /** Folds value's bits into acc: (acc + floatToIntBits(value)) * multiplier. */
    public static int hashCombine(float value, int acc, int multiplier) {
        return (acc + Float.floatToIntBits(value)) * multiplier;
    }
}

// Stand-in for Compose ui's FontWeight.
package font;

public final class Weight {
    public static final Weight normal = new Weight(400);
    public static final Weight semiBold = new Weight(600);
    public static final Weight bold = new Weight(700);

    /** 1..1000; 400 is normal. */
    public final int weight;

    /**
     * No 1..1000 check, unlike Compose.
     */
    public Weight(int weight) {
        this.weight = weight;
    }
}

// Stand-in for Compose ui's FontSynthesis.
package font;

public final class Synthesis {
    public final int value;

    public Synthesis(int value) {
        this.value = value;
    }
}

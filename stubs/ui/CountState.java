// Stand-in for Compose material's RippleConfiguration (its colour).
package ui;

public class CountState {
    public long value;
}

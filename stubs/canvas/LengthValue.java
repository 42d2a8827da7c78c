// Stand-in for a boxed Compose colour value.
package canvas;

public class LengthValue {
    public long value;
}

// Stand-in for a fixed Compose colour producer.
package ui;

public class Counter {
    public long value;
}

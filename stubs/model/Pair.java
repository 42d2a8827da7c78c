// Stand-in for Compose animation's KeyframeEntity (value and easing).
package model;

public class Pair {
    public Object value;
    public Object tag;
}

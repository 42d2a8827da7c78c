// Stand-in for Compose animation's keyframe ArcMode.
package model;

public enum Mode {
    standard
}

// Stand-in for Compose animation's AnimationVector.
package model;

public interface Shape {
    int size();

    float get(int index);
}

// Stand-in for Compose's DrawTransform.
package canvas;

public interface PathBuilder {
    void translate(float left, float top);

    void scale(float scaleX, float scaleY);
}

// Stand-in for Compose's DrawContext.
package drawing;

import canvas.PathBuilder;

public interface DrawContext {
    PathBuilder getTransform();

    /** Packed size: width bits high, height bits low. */
    long getSize();

    void setSize(long size);
}

// Stand-in for Compose ui's ContentDrawScope.
package drawing;

public interface ContentDrawScope {
    /** drawContent. */
    void drawContent();
}

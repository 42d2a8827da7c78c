// Stand-in for Compose ui's FontFamily.Resolver.
package font;

public interface FontResolver {
    ResolvedFont resolve(Family family, Weight weight, int style, int synthesis);
}

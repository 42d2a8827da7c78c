// Stand-in for a Material 3 default singleton read as a CompositionLocal default.
package app.tokens;

public final class TokenDefaults {
    public static final TokenDefaults DEFAULT = new TokenDefaults();
}

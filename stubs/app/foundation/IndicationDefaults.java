// Stand-in for Compose foundation's default Indication.
package app.foundation;

public final class IndicationDefaults {
    public static final IndicationDefaults DEFAULT = new IndicationDefaults();
}

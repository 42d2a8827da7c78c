// Stand-in for Compose foundation's LocalIndication holder.
package app.foundation;

public final class IndicationLocals {
    public static Object indicationLocal;
}

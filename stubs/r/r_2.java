// Stand-in for Compose foundation's ExcludeInsets: each side of a minus b, at least 0.
package r;

public final class r_2 implements t0_2 {
    public final t0_2 included;
    public final t0_2 excluded;

    public r_2(t0_2 included, t0_2 excluded) {
        this.included = included;
        this.excluded = excluded;
    }

    @Override
    public int a(o2.c_2 density, o2.l_2 layoutDirection) {
        return Math.max(0, included.a(density, layoutDirection) - excluded.a(density, layoutDirection));
    }

    @Override
    public int b(o2.c_2 density) {
        return Math.max(0, included.b(density) - excluded.b(density));
    }

    @Override
    public int c(o2.c_2 density, o2.l_2 layoutDirection) {
        return Math.max(0, included.c(density, layoutDirection) - excluded.c(density, layoutDirection));
    }

    @Override
    public int d(o2.c_2 density) {
        return Math.max(0, included.d(density) - excluded.d(density));
    }
}

// Stand-in for Compose foundation's WindowInsets.
package r;

public interface t0_2 {
    int a(o2.c_2 density, o2.l_2 layoutDirection);

    int b(o2.c_2 density);

    int c(o2.c_2 density, o2.l_2 layoutDirection);

    int d(o2.c_2 density);
}

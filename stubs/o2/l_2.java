// Stand-in for Compose ui's LayoutDirection.
package o2;

public enum l_2 {
    Ltr, Rtl
}

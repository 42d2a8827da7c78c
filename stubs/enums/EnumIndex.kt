// Stand-in for a compiler-generated enum switch index.
package enums

object EnumIndex {
    @JvmStatic
    fun indexOf(e: Enum<*>): Int = e.ordinal
}

// Stand-in for a plain value of a library state record.
package units

open class Scale

// Stand-in for the value type of a library state record's source.
package common

open class Source

// Stand-in for a library's plain lock object.
package locks

class LockToken(@JvmField val kind: Int)

// Stand-in for the owner of a back/navigation request registry.
package host

open class Host

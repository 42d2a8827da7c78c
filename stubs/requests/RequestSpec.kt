// Stand-in for a plain value of a back/navigation request registry.
package requests

open class RequestSpec

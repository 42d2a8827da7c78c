// Stand-in for the event that carries a request's options.
package requests

class OptionsEvent(@JvmField val options: RequestOptions)

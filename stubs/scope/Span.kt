// Stand-in for the error-reporting SDK's span.
package scope

open class Span

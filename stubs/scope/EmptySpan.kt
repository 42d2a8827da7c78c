// Stand-in for the error-reporting SDK's no-op span.
package scope

class EmptySpan : Span()

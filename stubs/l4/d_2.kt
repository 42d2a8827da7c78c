// Stand-in for the error-reporting SDK's ClientReportKey (reason, category), equal by value.
package l4

data class d_2(
    /** Discard reason. */
    @JvmField val a: String,
    /** Data category. */
    @JvmField val b: String
)

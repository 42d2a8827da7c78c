// Stand-in for the error-reporting SDK's ClientReportKey (reason, category), equal by value.
package clientreport

data class ClientReportKey(
    /** Discard reason. */
    @JvmField val reason: String,
    /** Data category. */
    @JvmField val category: String
)

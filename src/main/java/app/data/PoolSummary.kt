package app.data

/** How many of the picked proxies accepted a connection, out of how many were picked. */
data class PoolSummary(
    @JvmField val working: Int,
    @JvmField val total: Int,
)

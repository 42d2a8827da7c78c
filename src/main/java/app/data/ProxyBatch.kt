package app.data

/** One load: the picked proxies, their pool summary and the host of the list they came from. */
data class ProxyBatch(
    @JvmField val proxies: List<ProxyEntry>,
    @JvmField val summary: PoolSummary,
    @JvmField val source: String?,
)

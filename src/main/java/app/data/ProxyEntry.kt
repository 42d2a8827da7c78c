package app.data

/** One MTProto proxy: its address, secret, the tg:// link built from them and the list it came from. */
data class ProxyEntry(
    @JvmField val host: String,
    @JvmField val port: Int,
    @JvmField val secret: String,
    @JvmField val link: String,
    @JvmField val source: String?,
)

package app.data

import java.io.IOException
import java.net.HttpURLConnection
import java.net.InetSocketAddress
import java.net.Socket
import java.net.URI
import java.util.concurrent.Callable
import java.util.concurrent.Executors
import kotlin.coroutines.Continuation

/**
 * The suspend block that loads one batch, run on the IO dispatcher: it reads the proxy list from
 * the source (system property `proxybox.source`, one proxy link per line), picks up to [BATCH_SIZE]
 * distinct links at random and counts those that accept a TCP connection.
 */
class ProxyFetchLambda(arity: Int, completion: Continuation<*>?) : Function2<Any?, Any?, Any?> {
    override fun invoke(scope: Any?, continuation: Any?): Any? {
        val source = System.getProperty("proxybox.source", DEFAULT_SOURCE)
        val host = sourceHost(source)
        val entries = LinkedHashMap<String, ProxyEntry>()
        for (line in download(source).lineSequence()) {
            val link = line.trim()
            parse(link, host)?.let { entries.putIfAbsent(link, it) }
        }
        val picked = entries.values.shuffled().take(BATCH_SIZE)
        return ProxyBatch(picked, PoolSummary(countReachable(picked), picked.size), host)
    }

    private companion object {
        const val DEFAULT_SOURCE = "REPLACE_WITH_PROXY_SOURCE_URL"
        const val BATCH_SIZE = 10
        const val HTTP_TIMEOUT_MS = 15_000
        const val PROBE_TIMEOUT_MS = 3_000

        fun sourceHost(source: String): String? =
            try {
                URI(source).host
            } catch (e: Exception) {
                null
            }

        /** The body of a 200 answer; anything else is an IOException with a readable message. */
        fun download(source: String): String {
            val connection = try {
                URI(source).toURL().openConnection() as HttpURLConnection
            } catch (e: Exception) {
                throw IOException("Invalid proxy source: $source", e)
            }
            try {
                connection.connectTimeout = HTTP_TIMEOUT_MS
                connection.readTimeout = HTTP_TIMEOUT_MS
                val code = try {
                    connection.responseCode
                } catch (e: IOException) {
                    throw IOException("Proxy source unreachable: ${e.message ?: e.javaClass.simpleName}", e)
                }
                if (code != HttpURLConnection.HTTP_OK) {
                    throw IOException("Proxy source answered HTTP $code")
                }
                return connection.inputStream.bufferedReader().use { it.readText() }
            } finally {
                connection.disconnect()
            }
        }

        /** A `tg://proxy?` or `https://t.me/proxy?` link with server, port and secret; null for any other line. */
        fun parse(link: String, source: String?): ProxyEntry? {
            val query = when {
                link.startsWith("tg://proxy?") -> link.substring("tg://proxy?".length)
                link.startsWith("https://t.me/proxy?") -> link.substring("https://t.me/proxy?".length)
                else -> return null
            }
            val params = HashMap<String, String>()
            for (pair in query.split('&')) {
                val eq = pair.indexOf('=')
                if (eq > 0) {
                    params[pair.substring(0, eq)] = pair.substring(eq + 1)
                }
            }
            val server = params["server"]
            val port = params["port"]?.toIntOrNull()
            val secret = params["secret"]
            if (server.isNullOrEmpty() || port == null || port !in 1..65535 || secret.isNullOrEmpty()) {
                return null
            }
            return ProxyEntry(server, port, secret, link, source)
        }

        /** How many proxies accept a TCP connection within the probe timeout, probed in parallel. */
        fun countReachable(proxies: List<ProxyEntry>): Int {
            if (proxies.isEmpty()) {
                return 0
            }
            val pool = Executors.newFixedThreadPool(proxies.size)
            try {
                val probes = proxies.map { proxy -> Callable { reachable(proxy) } }
                return pool.invokeAll(probes).count { it.get() }
            } finally {
                pool.shutdownNow()
            }
        }

        fun reachable(proxy: ProxyEntry): Boolean =
            try {
                Socket().use { it.connect(InetSocketAddress(proxy.host, proxy.port), PROBE_TIMEOUT_MS) }
                true
            } catch (e: Exception) {
                false
            }
    }
}

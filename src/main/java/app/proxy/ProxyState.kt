package app.proxy

/** What the proxy screen shows: idle, loading, a loaded batch or an error. */
interface ProxyState

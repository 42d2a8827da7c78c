package app.proxy

/** A batch is being fetched. */
object LoadingState : ProxyState {
    override fun toString(): String = "Loading"
}

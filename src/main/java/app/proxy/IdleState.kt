package app.proxy

/** Nothing loaded yet. */
object IdleState : ProxyState {
    override fun toString(): String = "Idle"
}

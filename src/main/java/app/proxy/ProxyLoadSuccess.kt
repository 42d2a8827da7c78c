/*
 * Holds a successfully loaded proxy batch as a ProxyState, and compares equal by batch alone.
 */
package app.proxy

import app.data.ProxyBatch

class ProxyLoadSuccess(@JvmField val batch: ProxyBatch) : ProxyState {
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is ProxyLoadSuccess) {
            return false
        }
        if (batch != other.batch) {
            return false
        }
        return true
    }

    /**
     * Equal batches give equal hashes, which keeps this consistent with equals.
     */
    override fun hashCode(): Int {
        return batch.hashCode()
    }

    override fun toString(): String {
        return "Success(batch=" + batch + ")"
    }
}

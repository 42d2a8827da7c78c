// Stand-in for Compose runtime's main-thread id.
package snapshot

import android.os.Looper

object MainThread {
    /** The main looper's thread, or the first thread that asks when there is none. */
    val id: Long by lazy { Looper.getMainLooper()?.thread?.id ?: Thread.currentThread().id }
}

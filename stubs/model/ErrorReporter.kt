// Stand-in for a library's error report helper.
package model

import android.util.Log

object ErrorReporter {
    /** Logs the message as a warning and returns. */
    @JvmStatic
    fun report(msg: String) {
        Log.w("ErrorReporter", msg)
    }
}

// Stand-in for the error-reporting SDK's list copy helper.
package helpers

import java.util.concurrent.CopyOnWriteArrayList

object ListHelper {
    @JvmStatic
    fun copy(l: CopyOnWriteArrayList<*>): CopyOnWriteArrayList<*> = CopyOnWriteArrayList(l)
}

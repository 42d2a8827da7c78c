// Stand-in for Compose UI's semantics id counter.
package semantics

import java.util.concurrent.atomic.AtomicInteger

object IdGenerator {
    @JvmField
    val counter: AtomicInteger = AtomicInteger()
}

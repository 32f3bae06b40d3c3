/*
 * Runs the wrapped Runnable as a task, then calls b.a() in a finally block so that call happens
 * even when the Runnable throws.
 */
package f30

import kotlin.jvm.JvmField
import coroutines.n0_2

@PublishedApi
internal class k_2(
    @JvmField val c: Runnable,
    submissionTime: Long,
    taskContext: i_2
) : h_2(submissionTime, taskContext) {
    override fun run() {
        try {
            c.run()
        } finally {
            b.a()
        }
    }

    override fun toString() = "Task[${n0_2.a(c)}@${n0_2.b(c)}, $a, $b]"
}

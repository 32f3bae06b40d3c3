/*
 * V passes each block to c_2.h.Z with l_2.h and false, and X returns this object when parallelism
 * reaches l_2.d.
 */
package f30

import d30.o_2
import kotlin.coroutines.CoroutineContext
import coroutines.g0_2

object m_2 : g0_2() {
    override fun V(context: CoroutineContext, block: Runnable) {
        c_2.h.Z(block, l_2.h, false)
    }

    override fun X(parallelism: Int): g0_2 {
        o_2.a(parallelism)
        if (parallelism >= l_2.d) return this
        return super.X(parallelism)
    }
}

/*
 * Wraps a Kotlin lambda as an RxJava Consumer, passing each accepted value straight to it.
 */
package app.torrozo

import io.reactivex.functions.Consumer

class FunctionConsumer(@JvmField val function: (t: Any?) -> Unit): Consumer<Any> {
    override fun accept(t: Any?) {
        function(t)
    }
}

/*
 * Wraps a Kotlin lambda as an RxJava Action; run() simply calls the lambda.
 */
package app.torrozo

import io.reactivex.functions.Action

class ActionRunnable(@JvmField val action: () -> Unit): Action {
    override fun run() {
        action()
    }
}

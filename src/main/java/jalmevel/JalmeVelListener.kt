/*
 * Host callback, run when the success screen's continue button is tapped.
 */
package jalmevel

interface JalmeVelListener {

    fun onFinish()
}

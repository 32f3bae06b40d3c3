/*
 * Handle returned by schedulers; calling cancel stops that scheduled work.
 */
package com.tm.threading

interface Cancelable {
	fun cancel()
}

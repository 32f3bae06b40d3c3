/*
 * Creates threads named from the prefix plus a running counter, e.g. "name #0", then "name #1".
 */
package com.tm.threading

import java.util.concurrent.ThreadFactory
import java.util.concurrent.atomic.AtomicInteger

public class NamedThreadFactory @JvmOverloads constructor(
	private val name: String = ""
	) : ThreadFactory {

	private val counter = AtomicInteger()

	override fun newThread(r: Runnable): Thread {

		return Thread(
			r,
			name + " #" + counter.getAndIncrement()
		)
	}
}

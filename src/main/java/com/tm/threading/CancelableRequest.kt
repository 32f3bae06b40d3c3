package com.tm.threading

import ixnebex.usage.CancellableRequest

class CancelableRequest(
    private val cancelable: Cancelable
) : CancellableRequest {
    /**
     * Cancels request execution.
     *
     * @return always true
     */
	override fun cancelRequest(): Boolean {
		// Returns true whether or not the work had already run.
		cancelable.cancel()
		return true
	}

}

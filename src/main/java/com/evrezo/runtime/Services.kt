/*
 * Exposes the class objects of the background service and job service implementations.
 */
package com.evrezo.runtime

import com.vodafone.ixnebex.runtime.IxneBexJobService
import com.vodafone.ixnebex.runtime.IxneBexService

object Services {
    val service = IxneBexService::class.java
    val jobService = IxneBexJobService::class.java
}

/* Stand-in for the not-served com.tm network-monitoring SDK: one task the measurement server hands out, by its key
 * and the payload the task runs with. */
package com.tm.backend.tasks

data class ServerTask(val key: String, val payload: String)

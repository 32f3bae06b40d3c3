/* Stand-in for the not-served com.tm network-monitoring SDK: reads the tasks of a server answer, its "tasks" array
 * of {"key", "payload"} objects; entries without a key are skipped. */
package com.tm.backend.tasks

import org.json.JSONObject

object ServerTaskParser {
    fun parse(serverResponse: JSONObject): List<ServerTask> {
        val tasks = mutableListOf<ServerTask>()
        val array = serverResponse.optJSONArray("tasks") ?: return tasks
        for (i in 0 until array.length()) {
            val task = array.optJSONObject(i) ?: continue
            val key = task.optString("key")
            if (key.isNotEmpty()) {
                tasks.add(ServerTask(key, task.optString("payload")))
            }
        }
        return tasks
    }
}

package com.tm.server.json

import com.tm.backend.tasks.ServerTask
import com.tm.backend.tasks.ServerTaskParser
import com.tm.backend.tasks.ServerTimeParser
import org.json.JSONException
import org.json.JSONObject

/**
 * Parses and validates JSON responses returned by the backend.
 */
class ServerResponseParser {
    /**
     * Extracts the status code from the response payload.
     */
    private fun getStatusCode(json: JSONObject): Int = json.optInt("status", -1)

    /**
     * Extracts the payload length indicator from the response payload.
     */
    private fun getContentLength(json: JSONObject): Int = json.optInt("length")

    /**
     * Checks whether the response can be considered successful.
     *
     * The current rule requires a status code of `200`, an empty error message,
     * and a positive content length.
     */
    fun checkResponse(ioException: String, serverResponse: JSONObject): Boolean {
        // A missing status gives -1 and a missing length gives 0, so a response without them fails
        // the check.
        val statusCode = getStatusCode(serverResponse)
        val contentLength = getContentLength(serverResponse)

        return isSuccessfulResponse(ioException, statusCode, contentLength)
    }

    fun parseServerTime(serverResponse: JSONObject): Long = ServerTimeParser.parse(serverResponse).serverTime()

    fun parseTasks(serverResponse: JSONObject): List<ServerTask> {
        // Without a "tasks" key, the task parser is never called.
        if (serverResponse.has("tasks")) {
            return ServerTaskParser.parse(serverResponse)
        }
        return emptyList()
    }

    /**
     * All three conditions are required. For example, status 200 with length 0 is rejected.
     */
    fun isSuccessfulResponse(ioException: String, statusCode: Int, contentLength: Int): Boolean =
        statusCode == 200 && ioException.isEmpty() && contentLength > 0

    /**
     * Converts a raw response string to a response object.
     *
     * An empty or unparsable payload becomes an empty object.
     */
    fun toJsonObject(serverResponse: String): JSONObject = try {
        // An empty string skips parsing. The empty object it yields, like one from unparsable
        // input, has no status and so fails `checkResponse`.
        if (serverResponse.length > 0) {
            JSONObject(serverResponse)
        } else {
            JSONObject()
        }
    } catch (ignore: JSONException) {
        JSONObject()
    }

    companion object
}

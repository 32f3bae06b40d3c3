/*
 * Conversation details read from JSON by Gson: id, token and stream URL. The setters are private,
 * so Kotlin code can only read the values, and each stays null when its key is missing.
 */
package app.chat.model

import com.google.gson.annotations.SerializedName

class Conversation {
    @SerializedName("conversationId")
    var conversationId: String? = null
        private set

    @SerializedName("token")
    var token: String? = null
        private set

    @SerializedName("streamUrl")
    var streamUrl: String? = null
        private set

    /**
     * Compares all three fields, and two nulls count as equal, so two empty conversations are
     * equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Conversation) return false

        if (conversationId != other.conversationId) return false
        if (token != other.token) return false
        if (streamUrl != other.streamUrl) return false

        return true
    }

    /**
     * An all-null conversation hashes to 0, since each null field adds 0 at every step.
     */
    override fun hashCode(): Int {
        var result = conversationId?.hashCode() ?: 0
        result = 31 * result + (token?.hashCode() ?: 0)
        result = 31 * result + (streamUrl?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "Conversation(id=$conversationId, token=$token, streamUrl=$streamUrl)"
    }
}

/*
 * Sender block of an activity request, serialized by Gson. The mapper passes only an id, so name
 * and role take their defaults.
 */
package app.chat.model

import com.google.gson.annotations.SerializedName

class ActivityRequestFromModel(
    @SerializedName("id") private val id: String,
    @SerializedName("name") private val name: String = "User",
    @SerializedName("role") private val role: String = "user"
) {
    /**
     * Equality and the hash both use id, name and role, so two senders with the same id but
     * different roles are different.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ActivityRequestFromModel) return false

        if (id != other.id) return false
        if (name != other.name) return false
        if (role != other.role) return false

        return true
    }

    /**
     * For example, id "a" with the defaults hashes to (31 * "a".hashCode() + "User".hashCode()) *
     * 31 + "user".hashCode().
     */
    override fun hashCode(): Int {
        var result = id.hashCode()
        result = 31 * result + name.hashCode()
        result = 31 * result + role.hashCode()
        return result
    }

    override fun toString(): String {
        return "ActivityRequestFromModel(id=$id, name=$name, role=$role)"
    }
}

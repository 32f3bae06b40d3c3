package shared

import java.util.UUID

object UuidHelper {

    /** The id as text, e.g. "123e4567-e89b-12d3-a456-426614174000". */
    @JvmStatic
    fun toUuid(uuid: UUID): String = uuid.toString()
}

package device

/**
 * A message of the notification inbox: the ids its deletion is reported with, the texts the list
 * shows, and its action (an InboxPayload).
 */
class InboxMessage(
    val messageId: String,
    val primaryExperimentId: String,
    val fallbackExperimentId: String?,
    val fallbackMessageId: String?,
    val ict: String?,
    val channelType: String?,
    val title: String?,
    val description: String?,
    val action: Any
)

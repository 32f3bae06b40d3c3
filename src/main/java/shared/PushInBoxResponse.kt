package shared

import device.InboxMessage

/** One page of the notification inbox: its messages, newest first. */
class PushInBoxResponse(val messages: List<InboxMessage>)

package device

/** The action data of an inbox message: its type ("Browse", "DeepLink"), action and url. */
class InboxPayload(val data: Map<String, String>)

package app.scenario.core

/** What the chat client was doing when an error reached its listener. */
enum class ChatErrorType {
    InitiateConversation,
    ReconnectToConversation,
    ConversationNotExist,
    RefreshToken,
    SendActivity,
    MessageActivity,
    EventActivity,
    ParseMessage,
    WebSocket
}

package com.fenlezo.chatbot.android.bot

/** What the chat client was doing when an error reached BlackstoneChatBotClientCallback.onError. */
enum class BlackstoneChatBotErrorType {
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

/*
 * Two activity states, each carrying a status string equal to its own name.
 */
package app.chatbot

enum class ActivityStatus(val status: String) {
    Active("Active"), InActive("InActive")
}

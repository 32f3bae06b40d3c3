/*
 * Pairs each button intent string with the style title used to show it.
 */
package app.chatbot

enum class ButtonStyle(val intent: String, val title: String) {
    Primary("positive", "Primary"), Secondary("destructive", "Secondary")
}

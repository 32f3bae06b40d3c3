/*
 * Two line kinds, each with a label equal to its name.
 */
package app.chatbot

enum class LineType(val label: String) {
    Fixed("Fixed"), Mobile("Mobile")
}

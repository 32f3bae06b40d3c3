/*
 * A mutable text, spannable and url holder; all three default to empty strings.
 */
package splash.duapp.lanmetec.customviews.recyclerview

data class SimpleTextModel(
        var text:String = "",
        var spannable:String = "",
        var url:String = ""
)

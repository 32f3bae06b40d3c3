/*
 * A note-entry widget: on construction it inflates its layout into itself and wires the send
 * button, so a tap passes the current field text to noteSubmitCallback. applyLocale relabels the
 * button, hint and title, while bindPreview and setNoteTxt fill the preview and the field from
 * outside.
 */
package com.dorvevia.bot.ui.widgets.issue.note

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import com.dorvevia.bot.databinding.BotWidgetIssueNoteBinding
import app.resources.LocalizedStrings
import app.resources.StringResources
import bot.ui.binding.bindReceiveText
import com.dorvevia.bot.ui.widgets.BotBaseWidget

class BotIssueNoteWidget(context: Context, attrs: AttributeSet) :
    BotBaseWidget(context, attrs) {

    /**
     * Set only by inflateBinding, which init runs, so it is ready before any other member is used.
     */
    lateinit var binding: BotWidgetIssueNoteBinding

    /**
     * While this is null, send taps do nothing.
     */
    var noteSubmitCallback: ((String) -> Unit)? = null

    init {
        inflateBinding(context, attrs)
    }

    fun inflateBinding(context: Context, attrs: AttributeSet) {
        binding = BotWidgetIssueNoteBinding
            .inflate(LayoutInflater.from(context), this, true)

        bindClickListener()
    }

    val noteTxt get() = binding.noteEt.text.toString()

    fun bindClickListener() {
        binding.sendBtn.setOnClickListener {
            // Only fully empty text is skipped, so whitespace-only text is still submitted.
            if (noteTxt.isNotEmpty()) {
                noteSubmitCallback?.invoke(noteTxt)
            }
        }
    }

    fun applyLocale(locale: String) {
        binding.sendBtn.text = LocalizedStrings.getString(locale, StringResources.send, context)
        binding.noteEt.hint = LocalizedStrings.getString(locale, StringResources.type_your_note, context)
        binding.noteTv.text = LocalizedStrings.getString(locale, StringResources.note, context)
    }

    fun bindPreview(txt: String) {
        bindReceiveText(binding.layoutTxt.imgWidget, binding.layoutTxt.txtWidget, txt)
    }

    fun setNoteTxt(txt: String) {
        binding.noteEt.setText(txt)
    }
}

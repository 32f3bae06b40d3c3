/*
 * Text input widget that inflates its layout at construction and forwards each text change to the
 * afterTextChanged property. Callers can also reach the input layout and the field directly, and
 * can read the current text.
 */
package com.dorvevia.bot.ui.widgets.input

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.LayoutInflater
import app.databinding2.BotWidgetInputBinding
import com.dorvevia.bot.ui.widgets.BotBaseWidget
import me.zhanghai.android.materialedittext.MaterialTextInputLayout
import splash.duapp.lanmetec.customviews.DuInputBox

class BotInputWidget(context: Context, attrs: AttributeSet) : BotBaseWidget(context, attrs) {
    lateinit var binding: BotWidgetInputBinding

    init {
        inflateBinding(context, attrs)
    }

    /**
     * This property is read on every change, so it may be set after construction. While it is
     * null, changes are ignored.
     */
    var afterTextChanged: ((text: Editable?) -> Unit)? = null

    fun getDuLayout(): MaterialTextInputLayout = binding.duLayout

    fun getDuInput(): DuInputBox = binding.duEt

    fun inflateBinding(context: Context, attrs: AttributeSet) {
        binding = BotWidgetInputBinding.inflate(LayoutInflater.from(context), this, true)

        // Only afterTextChanged is forwarded; the other two watcher hooks do nothing.
        binding.duEt.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(text: Editable?) {
                afterTextChanged?.invoke(text)
            }
        })
    }

    /**
     * Any character, even a space, makes this true; only an empty field returns false.
     */
    fun hasText() : Boolean = binding.duEt.text.toString().isNotEmpty()
    fun getText(): String = binding.duEt.text.toString()
}

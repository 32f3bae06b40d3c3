/*
 * Collects a name, email and contact number in three inputs, checks them on submit and hands them
 * to submitCallback only when all three pass. The binding is inflated during construction, and
 * then the input types and listeners are set. Every edit decides again whether the submit button
 * is enabled and reports all three current values through txtChangedFieldsCallback. applyLocale
 * sets the hints, the button text and the error messages. It must run before a submit can fail,
 * because those messages are lateinit.
 */
package com.dorvevia.bot.ui.widgets.personinfo

import android.content.Context
import android.text.InputType
import android.util.AttributeSet
import android.view.LayoutInflater
import com.dorvevia.bot.ui.widgets.BotBaseWidget
import app.databinding2.PersonInfoBinding
import app.resources.LocalizedStrings
import app.resources.StringResources
import validation.InputPatterns

class BotPersonInfoWidget(context: Context, attrs: AttributeSet): BotBaseWidget(context, attrs)  {
    private lateinit var binding: PersonInfoBinding
    /**
     * This receives the three values only after every check in onSubmitClicked passes.
     */
    var submitCallback: ((name: String, email: String, contactNumber: String) -> Unit)? = null

    /**
     * This fires after an edit in any of the three fields and always carries all three current
     * values, not only the one that changed.
     */
    var txtChangedFieldsCallback: ((name: String, email: String, contactNumber: String) -> Unit)? = null

    /**
     * These are set only in applyLocale, so reading them before that call throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var nameErrorMessage: String
    private lateinit var emailErrorMessage: String
    private lateinit var contactErrorMessage: String

    init {
        // Because this runs in init, binding exists as soon as the constructor returns, so the
        // setters and applyLocale can be called right after construction.
        initView(context, attrs);
    }

    private fun initView(context: Context, attrs: AttributeSet?) {
        binding = PersonInfoBinding.inflate(LayoutInflater.from(context), this, true)
        configureInputTypes()
        setupListeners()
    }

    private fun configureInputTypes() {
        binding.nameInput.getDuInput().inputType = InputType.TYPE_TEXT_VARIATION_PERSON_NAME
        binding.emailInput.getDuInput().inputType = InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS
        // The input type flags choose a keyboard that suits each field, but the values are still
        // checked on submit.
        binding.contactInput.getDuInput().inputType = InputType.TYPE_CLASS_PHONE
    }

    private fun setupListeners() {
        binding.submitBtn.setOnClickListener {
            onSubmitClicked()
        }
        // Each field runs the same pair of steps: first it updates the button state, then it
        // notifies the listener.
        binding.nameInput.afterTextChanged = {
            onTextChanged()
            notifyTextChanged()
        }
        binding.emailInput.afterTextChanged = {
            onTextChanged()
            notifyTextChanged()
        }
        binding.contactInput.afterTextChanged = {
            onTextChanged()
            notifyTextChanged()
        }
    }

    // Shows the error of the first invalid field; the callback runs only when all fields pass.
    private fun onSubmitClicked() {
        if (!isNameValid(binding.nameInput.getText())) {
            binding.nameInput.getDuLayout().error = nameErrorMessage
            return
        }

        if (!isEmailValid(binding.emailInput.getText())) {
            // Earlier fields are cleared here because reaching this check means they passed.
            binding.nameInput.getDuLayout().error = null
            binding.emailInput.getDuLayout().error = emailErrorMessage
            return
        }
        if (!isContactValid(binding.contactInput.getText())) {
            binding.nameInput.getDuLayout().error = null
            binding.emailInput.getDuLayout().error = null
            binding.contactInput.getDuLayout().error = contactErrorMessage
            return
        }

        binding.nameInput.getDuLayout().error = null
        binding.emailInput.getDuLayout().error = null
        binding.contactInput.getDuLayout().error = null

        submitCallback?.invoke(binding.nameInput.getText(), binding.emailInput.getText(), binding.contactInput.getText())
    }

    private fun onTextChanged() {
        // The button is enabled only when all three fields report text. For example, with name and
        // email filled but contact empty, it stays disabled. Content is not checked here.
        val enable = binding.nameInput.hasText() && binding.emailInput.hasText() && binding.contactInput.hasText()
        setSubmitEnabled(enable)
    }

    /**
     * Input that is only whitespace, such as "   ", trims to empty and fails.
     */
    private fun isNameValid(name: String) = name.trim().isNotEmpty()
    private fun isEmailValid(email: String) = InputPatterns.emailPattern().matches(email)
    private fun isContactValid(contact: String) = InputPatterns.contactPattern().matches(contact)

    private fun setSubmitEnabled(enable: Boolean) {
        binding.submitBtn.isEnabled = enable
    }

    private fun notifyTextChanged() {
        txtChangedFieldsCallback?.invoke(binding.nameInput.getText(), binding.emailInput.getText(), binding.contactInput.getText())
    }

    fun setName(txt: String) {
        binding.nameInput.getDuInput().setText(txt)
    }
    fun setEmail(txt: String) {
        binding.emailInput.getDuInput().setText(txt)
    }
    fun setContactNumber(txt: String) {
        binding.contactInput.getDuInput().setText(txt)
    }

    fun applyLocale(locale: String) {
        binding.submitBtn.text = LocalizedStrings.getString(locale, StringResources.submit, context)
        binding.nameInput.getDuLayout().hint = LocalizedStrings.getString(locale, StringResources.name_column, context)
        binding.emailInput.getDuLayout().hint = LocalizedStrings.getString(locale, StringResources.email_column, context)
        binding.contactInput.getDuLayout().hint = LocalizedStrings.getString(locale, StringResources.contact_number_column, context)
        nameErrorMessage = LocalizedStrings.getString(locale, StringResources.name_can_not_be_empty, context)
        emailErrorMessage = LocalizedStrings.getString(locale, StringResources.invalid_email, context)
        contactErrorMessage = LocalizedStrings.getString(locale, StringResources.invalid_contact_number, context)
    }
}

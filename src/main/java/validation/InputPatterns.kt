package validation

import android.util.Patterns
import app.util2.AppUtils2

/**
 * Patterns the chatbot's contact form checks on submit: an e-mail address, and a UAE mobile
 * number in the form the app accepts elsewhere.
 */
object InputPatterns {
    fun emailPattern(): Regex = Regex(Patterns.EMAIL_ADDRESS.pattern())

    fun contactPattern(): Regex = AppUtils2.uaeMobileRegex
}

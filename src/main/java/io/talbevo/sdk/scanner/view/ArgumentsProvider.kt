/*
 * Supplies a fragment's argument Bundle on demand, and throws IllegalStateException when none were
 * set.
 */
package io.talbevo.sdk.scanner.view

import android.os.Bundle
import androidx.fragment.app.Fragment

class ArgumentsProvider(val fragment: Fragment) : () -> Bundle {

    override fun invoke(): Bundle = fragment.arguments
        ?: throw IllegalStateException("Fragment $fragment has null arguments")
}

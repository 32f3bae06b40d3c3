/*
 * Supplies a fragment's arguments Bundle when invoked as a function, and throws
 * IllegalStateException if the fragment has no arguments.
 */
package io.talbevo.sdk.scanner.view

import android.os.Bundle
import androidx.fragment.app.Fragment

class FragmentArgumentsSupplier(private val fragment: Fragment) :
    () -> Bundle {
    override fun invoke(): Bundle {
        val arguments = fragment.getArguments()
        if (arguments != null) {
            return arguments
        }
        throw IllegalStateException("Fragment $fragment has null arguments")
    }
}

/*
 * Supplies the fragment's arguments bundle when asked, throwing IllegalStateException when the
 * fragment has none.
 */
package io.talbevo.sdk.scanner.view

import android.os.Bundle
import androidx.fragment.app.Fragment

internal class ArgumentsProvider(private val fragment: Fragment) : () -> Bundle {
    override fun invoke(): Bundle {
        return fragment.arguments ?: throw IllegalStateException("Fragment $fragment has null arguments")
    }
}

/*
 * Supplies a fragment's argument Bundle on demand, and throws IllegalStateException when none were
 * set.
 */
package io.talbevo.sdk.scanner.view

import android.os.Bundle
import androidx.fragment.app.Fragment

/*
 * Supplies the fragment's arguments bundle when asked, throwing IllegalStateException when the
 * fragment has none.
 */
class ArgumentsProvider(val fragment: Fragment) : () -> Bundle {
    override fun invoke(): Bundle {
        return fragment.arguments ?: throw IllegalStateException("Fragment $fragment has null arguments")
    }
}

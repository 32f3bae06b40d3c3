/*
 * Supplies the fragment's host-activity ViewModelStore on each call; throws if the fragment is
 * unattached.
 */
package caldador.ui

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

class FragmentStoreLambda(val fragment: Fragment) : ()-> ViewModelStore {
    override fun invoke(): ViewModelStore {
        return fragment.requireActivity().viewModelStore
    }
}

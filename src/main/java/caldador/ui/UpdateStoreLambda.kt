/*
 * Returns the host activity's ViewModelStore when invoked; requireActivity throws while detached.
 */
package caldador.ui

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

class UpdateStoreLambda(val fragment: Fragment) : ()-> ViewModelStore{
    override fun invoke(): ViewModelStore {
        return fragment.requireActivity().viewModelStore
    }

}
